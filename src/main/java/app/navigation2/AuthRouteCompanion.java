/*
 * Returns the shared INSTANCE of the generated serializer for Route$AuthRoute, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AuthRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AuthRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AuthRoute$$serializer.INSTANCE;
    }
}
