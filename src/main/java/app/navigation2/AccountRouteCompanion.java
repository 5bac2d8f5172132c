/*
 * Returns the shared INSTANCE of the generated serializer for Route$AccountRoute, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AccountRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AccountRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AccountRoute$$serializer.INSTANCE;
    }
}
