/*
 * Returns the shared INSTANCE of the generated serializer for Route$HomeRoute, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$HomeRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class HomeRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$HomeRoute$$serializer.INSTANCE;
    }
}
