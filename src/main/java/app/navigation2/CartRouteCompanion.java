/*
 * Returns the shared INSTANCE of the generated serializer for Route$CartRoute, with no state of
 * its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$CartRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CartRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$CartRoute$$serializer.INSTANCE;
    }
}
