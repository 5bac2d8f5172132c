/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductEcoContributionsRoute,
 * with no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductEcoContributionsRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductEcoContributionsRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductEcoContributionsRoute$$serializer.INSTANCE;
    }
}
