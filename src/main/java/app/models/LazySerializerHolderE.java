package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderE {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in LazySerializedType.lazySerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) LazySerializedType.lazySerializer).getValue();
    }
}
