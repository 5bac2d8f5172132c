/*
 * Returns the shared INSTANCE of the generated serializer for Route$AddProductReviewRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AddProductReviewRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AddProductReviewRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AddProductReviewRoute$$serializer.INSTANCE;
    }
}
