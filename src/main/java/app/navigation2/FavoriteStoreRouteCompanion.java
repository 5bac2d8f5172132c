/*
 * Returns the shared INSTANCE of the generated serializer for Route$FavoriteStoreRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$FavoriteStoreRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class FavoriteStoreRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$FavoriteStoreRoute$$serializer.INSTANCE;
    }
}
