/*
 * Base of the JSON messages sent to the page. It keeps the shared type string and offers one
 * serializer for the whole hierarchy, built lazily on first use.
 */
package app.webview;

import app.ui.components.LazyInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class NotifyMessageData {
    @NotNull
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls run the initializer more than once, but only
     * the first value produced is kept and seen by every caller.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(4));
    public final String type;

    public NotifyMessageData(String type) {
        this.type = type;
    }

    public NotifyMessageData(String type, int marker) {
        this.type = type;
    }
}
