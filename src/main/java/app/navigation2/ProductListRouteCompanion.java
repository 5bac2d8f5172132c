package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductListRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductListRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ProductListRoute$$serializer.INSTANCE;
    }
}
