package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AboutEcoCert$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AboutEcoCertCompanion {
    @NotNull
    public final wf.a_2 serializer() {
        return Route$AboutEcoCert$$serializer.INSTANCE;
    }
}
