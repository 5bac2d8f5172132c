package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderE {
    @NotNull
    public final wf.a_2 serializer() {
        // Returns the serializer held in LazySerializedType.lazySerializer.
        return (wf.a_2) ((Ie.l_2) LazySerializedType.lazySerializer).getValue();
    }
}
