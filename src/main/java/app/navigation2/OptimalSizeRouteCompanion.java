package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$OptimalSizeRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class OptimalSizeRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$OptimalSizeRoute$$serializer.INSTANCE;
    }
}
