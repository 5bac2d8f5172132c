/*
 * Companion accessor that returns the shared serializer singleton for the app rules Firebase
 * model, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.AppRulesFirebaseModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AppRulesFirebaseModelCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return AppRulesFirebaseModel$$serializer.INSTANCE;
    }
}
