/*
 * Returns the serializer that MessageData.Companion provides, adding no behavior of its own.
 */
package app.webview;


import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MessageDataCompanion {
    @NotNull
    public final KSerializer serializer() {
        return MessageData.Companion.serializer();
    }
}
