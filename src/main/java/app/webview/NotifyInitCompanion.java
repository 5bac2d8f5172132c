/*
 * Gives access to the serializer from NotifyMessageData.Init.Companion for encoding and decoding
 * init messages.
 */
package app.webview;


import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NotifyInitCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NotifyMessageData.Init.Companion.serializer();
    }
}
