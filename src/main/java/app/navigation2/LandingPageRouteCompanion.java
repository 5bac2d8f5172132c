/*
 * Returns the shared INSTANCE of the generated serializer for Route$LandingPageRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$LandingPageRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class LandingPageRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$LandingPageRoute$$serializer.INSTANCE;
    }
}
