/*
 * Reads InfoSectionType.lazySerializer as a kotlin.Lazy and casts its value to KSerializer on each
 * call.
 */
package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderQ {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) InfoSectionType.lazySerializer).getValue();
    }
}
