package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AllCategoriesInFiltersRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AllCategoriesInFiltersRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$AllCategoriesInFiltersRoute$$serializer.INSTANCE;
    }
}
