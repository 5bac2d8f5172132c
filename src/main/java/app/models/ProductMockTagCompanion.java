package app.models;

import org.jetbrains.annotations.NotNull;

public final class ProductMockTagCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        // Returns the serializer held in ProductMockTag.lazySerializer.
        return (wf.a_2) ((Ie.l_2) ProductMockTag.lazySerializer).getValue();
    }
}
