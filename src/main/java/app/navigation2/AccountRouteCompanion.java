package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AccountRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AccountRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$AccountRoute$$serializer.INSTANCE;
    }
}
