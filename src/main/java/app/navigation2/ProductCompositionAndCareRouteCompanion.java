/*
 * Returns the shared INSTANCE of the generated serializer for
 * Route$ProductCompositionAndCareRoute, with no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductCompositionAndCareRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductCompositionAndCareRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductCompositionAndCareRoute$$serializer.INSTANCE;
    }
}
