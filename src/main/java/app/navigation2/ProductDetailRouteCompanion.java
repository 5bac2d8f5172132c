package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductDetailRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductDetailRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ProductDetailRoute$$serializer.INSTANCE;
    }
}
