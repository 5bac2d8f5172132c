package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$WishListRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class WishListRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$WishListRoute$$serializer.INSTANCE;
    }
}
