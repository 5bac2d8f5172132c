package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AuthRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AuthRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$AuthRoute$$serializer.INSTANCE;
    }
}
