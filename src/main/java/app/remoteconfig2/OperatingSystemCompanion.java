/*
 * Companion accessor that returns the shared serializer singleton for the app rules model's
 * OperatingSystem section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.AppRulesFirebaseModel$OperatingSystem$$serializer;

import org.jetbrains.annotations.NotNull;

public final class OperatingSystemCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return AppRulesFirebaseModel$OperatingSystem$$serializer.INSTANCE;
    }
}
