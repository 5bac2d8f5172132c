package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$Environment$JaltaLia$$serializer;

import org.jetbrains.annotations.NotNull;

public final class JaltaLiaCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared JaltaLia serializer; no new instance is made here.
        return LocaleFirebaseModel$Environment$JaltaLia$$serializer.INSTANCE;
    }
}
