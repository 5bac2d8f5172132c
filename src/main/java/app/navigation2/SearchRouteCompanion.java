package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$SearchRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class SearchRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$SearchRoute$$serializer.INSTANCE;
    }
}
