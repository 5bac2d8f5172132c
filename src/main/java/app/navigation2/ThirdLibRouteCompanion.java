package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ThirdLibRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdLibRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ThirdLibRoute$$serializer.INSTANCE;
    }
}
