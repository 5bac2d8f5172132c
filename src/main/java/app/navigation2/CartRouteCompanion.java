package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$CartRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CartRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$CartRoute$$serializer.INSTANCE;
    }
}
