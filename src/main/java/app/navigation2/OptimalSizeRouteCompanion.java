/*
 * Returns the shared INSTANCE of the generated serializer for Route$OptimalSizeRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$OptimalSizeRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class OptimalSizeRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$OptimalSizeRoute$$serializer.INSTANCE;
    }
}
