/*
 * Returns the shared INSTANCE of the generated serializer for Route$StoreDetailRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$StoreDetailRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class StoreDetailRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$StoreDetailRoute$$serializer.INSTANCE;
    }
}
