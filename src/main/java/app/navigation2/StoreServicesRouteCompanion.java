package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$StoreServicesRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class StoreServicesRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$StoreServicesRoute$$serializer.INSTANCE;
    }
}
