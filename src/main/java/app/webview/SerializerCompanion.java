/*
 * Unwraps NotifyMessageData.serializerLazy; the first call builds the serializer and later calls
 * reuse it.
 */
package app.webview;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer)((Lazy)NotifyMessageData.serializerLazy).getValue();
    }
}
