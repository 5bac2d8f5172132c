/*
 * Companion accessor that returns the shared serializer singleton for the app rules model's
 * MobileContent section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.AppRulesFirebaseModel$MobileContent$$serializer;

import org.jetbrains.annotations.NotNull;

public final class MobileContentCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return AppRulesFirebaseModel$MobileContent$$serializer.INSTANCE;
    }
}
