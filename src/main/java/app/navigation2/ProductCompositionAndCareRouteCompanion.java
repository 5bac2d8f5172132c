package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductCompositionAndCareRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductCompositionAndCareRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ProductCompositionAndCareRoute$$serializer.INSTANCE;
    }
}
