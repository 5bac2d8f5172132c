package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$HomeRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class HomeRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$HomeRoute$$serializer.INSTANCE;
    }
}
