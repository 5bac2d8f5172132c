/*
 * Exposes the serializer of NotifyMessageData.Refresh.Companion so refresh messages can be
 * encoded.
 */
package app.webview;


import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NotifyRefreshCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NotifyMessageData.Refresh.Companion.serializer();
    }
}
