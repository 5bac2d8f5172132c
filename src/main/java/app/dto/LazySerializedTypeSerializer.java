package app.dto;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor that reads LazySerializedType's serializer from its cached holder.
 */
public final class LazySerializedTypeSerializer {

    @NotNull
    public final a_2 serializer() {
        // The held value is cast to a_2; any other type throws ClassCastException.
        return (a_2) ((Ie.l_2) LazySerializedType.cachedSerializer).getValue();
    }
}
