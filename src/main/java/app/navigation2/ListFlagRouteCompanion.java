/*
 * Returns the base route serializer by reading ListFlagRoute.lazySerializer as a kotlin.Lazy and
 * taking its value.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class ListFlagRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ListFlagRoute.lazySerializer).getValue();
    }
}
