/*
 * Returns the shared INSTANCE of the generated serializer for
 * Route$ProductEnvironmentalImpactRoute, with no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductEnvironmentalImpactRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductEnvironmentalImpactRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductEnvironmentalImpactRoute$$serializer.INSTANCE;
    }
}
