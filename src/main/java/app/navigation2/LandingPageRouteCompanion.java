package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$LandingPageRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class LandingPageRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$LandingPageRoute$$serializer.INSTANCE;
    }
}
