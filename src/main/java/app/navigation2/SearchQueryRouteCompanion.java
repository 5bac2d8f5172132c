package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$SearchQueryRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class SearchQueryRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$SearchQueryRoute$$serializer.INSTANCE;
    }
}
