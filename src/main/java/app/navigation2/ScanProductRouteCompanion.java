package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ScanProductRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ScanProductRouteCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$ScanProductRoute$$serializer.INSTANCE;
    }
}
