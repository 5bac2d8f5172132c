/*
 * Returns the shared INSTANCE of the generated serializer for Route$AccountSettingsRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AccountSettingsRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AccountSettingsRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AccountSettingsRoute$$serializer.INSTANCE;
    }
}
