package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$FiltersRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class FiltersRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$FiltersRoute$$serializer.INSTANCE;
    }
}
