/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductDetailRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductDetailRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductDetailRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductDetailRoute$$serializer.INSTANCE;
    }
}
