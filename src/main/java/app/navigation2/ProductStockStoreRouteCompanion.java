/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductStockStoreRoute, with
 * no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductStockStoreRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductStockStoreRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductStockStoreRoute$$serializer.INSTANCE;
    }
}
