/*
 * Companion accessor that returns the shared serializer singleton for the locale model's
 * environment UpdateURL section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$Environment$UpdateURL$$serializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateURLCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return LocaleFirebaseModel$Environment$UpdateURL$$serializer.INSTANCE;
    }
}
