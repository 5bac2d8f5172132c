/*
 * Returns the shared INSTANCE of the generated serializer for Route$WishListRoute, with no state
 * of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$WishListRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class WishListRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$WishListRoute$$serializer.INSTANCE;
    }
}
