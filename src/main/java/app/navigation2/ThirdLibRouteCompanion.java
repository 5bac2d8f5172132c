/*
 * Returns the shared INSTANCE of the generated serializer for Route$ThirdLibRoute, with no state
 * of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ThirdLibRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdLibRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ThirdLibRoute$$serializer.INSTANCE;
    }
}
