package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductEcoContributionsRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductEcoContributionsRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ProductEcoContributionsRoute$$serializer.INSTANCE;
    }
}
