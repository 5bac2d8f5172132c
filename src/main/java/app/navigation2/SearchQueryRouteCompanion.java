/*
 * Returns the shared INSTANCE of the generated serializer for Route$SearchQueryRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$SearchQueryRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class SearchQueryRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$SearchQueryRoute$$serializer.INSTANCE;
    }
}
