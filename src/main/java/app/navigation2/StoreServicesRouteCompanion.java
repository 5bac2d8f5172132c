/*
 * Returns the shared INSTANCE of the generated serializer for Route$StoreServicesRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$StoreServicesRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class StoreServicesRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$StoreServicesRoute$$serializer.INSTANCE;
    }
}
