/*
 * Companion accessor that returns the shared serializer singleton for the OS part of the
 * environment's JaltaLia section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$Environment$JaltaLia$OS$$serializer;

import org.jetbrains.annotations.NotNull;

public final class OSCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return LocaleFirebaseModel$Environment$JaltaLia$OS$$serializer.INSTANCE;
    }
}
