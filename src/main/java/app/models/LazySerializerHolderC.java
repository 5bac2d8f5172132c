/*
 * Resolves a serializer on demand by casting a static field to kotlin.Lazy, whose getValue returns
 * the same initialized value on every later call.
 */
package app.models;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolderC {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in TagPosition.lazySerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) TagPosition.lazySerializer).getValue();
    }
}
