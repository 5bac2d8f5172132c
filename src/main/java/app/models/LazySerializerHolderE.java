/*
 * Resolves a serializer on demand through a kotlin.Lazy, so the value is built on first access and
 * then reused.
 */
package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderE {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in TagType.lazySerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) TagType.lazySerializer).getValue();
    }
}
