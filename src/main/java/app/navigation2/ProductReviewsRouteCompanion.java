/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductReviewsRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductReviewsRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductReviewsRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductReviewsRoute$$serializer.INSTANCE;
    }
}
