package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderC {
    @NotNull
    public final wf.a_2 serializer() {
        // Returns the serializer held in LazySerializedModel.lazySerializer.
        return (wf.a_2) ((Ie.l_2) LazySerializedModel.lazySerializer).getValue();
    }
}
