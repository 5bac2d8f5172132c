/*
 * Returns the shared INSTANCE of the generated serializer for Route$FiltersRoute, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$FiltersRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class FiltersRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$FiltersRoute$$serializer.INSTANCE;
    }
}
