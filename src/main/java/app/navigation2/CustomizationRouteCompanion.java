/*
 * Returns the shared INSTANCE of the generated serializer for Route$CustomizationRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$CustomizationRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CustomizationRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$CustomizationRoute$$serializer.INSTANCE;
    }
}
