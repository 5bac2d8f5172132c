/*
 * Returns the shared INSTANCE of the generated serializer for Route$MarketPlaceStaticPathsRoute,
 * with no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$MarketPlaceStaticPathsRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class MarketPlaceStaticPathsRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$MarketPlaceStaticPathsRoute$$serializer.INSTANCE;
    }
}
