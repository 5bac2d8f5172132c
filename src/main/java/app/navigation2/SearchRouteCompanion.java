/*
 * Returns the shared INSTANCE of the generated serializer for Route$SearchRoute, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$SearchRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class SearchRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$SearchRoute$$serializer.INSTANCE;
    }
}
