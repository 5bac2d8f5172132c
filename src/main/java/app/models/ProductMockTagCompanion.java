/*
 * Returns ProductMockTag's serializer by casting its lazySerializer to kotlin.Lazy and reading the
 * value.
 */
package app.models;

import org.jetbrains.annotations.NotNull;

public final class ProductMockTagCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ProductMockTag.lazySerializer).getValue();
    }
}
