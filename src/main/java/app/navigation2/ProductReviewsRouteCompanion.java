package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductReviewsRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductReviewsRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ProductReviewsRoute$$serializer.INSTANCE;
    }
}
