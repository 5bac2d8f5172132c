/*
 * Returns the shared INSTANCE of the generated serializer for Route$ScanProductRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ScanProductRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ScanProductRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ScanProductRoute$$serializer.INSTANCE;
    }
}
