package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderQ {
    @NotNull
    public final wf.a_2 serializer() {
        // Returns the serializer held in InfoSectionType.lazySerializer.
        return (wf.a_2) ((Ie.l_2) InfoSectionType.lazySerializer).getValue();
    }
}
