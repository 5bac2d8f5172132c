package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AllCategoriesRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AllCategoriesRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$AllCategoriesRoute$$serializer.INSTANCE;
    }
}
