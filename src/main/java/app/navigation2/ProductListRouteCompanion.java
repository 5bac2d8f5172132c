/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductListRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductListRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductListRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductListRoute$$serializer.INSTANCE;
    }
}
