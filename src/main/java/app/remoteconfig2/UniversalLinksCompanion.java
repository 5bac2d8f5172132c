/*
 * Companion accessor that returns the shared serializer singleton for the locale model's
 * environment UniversalLinks section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$Environment$UniversalLinks$$serializer;

import org.jetbrains.annotations.NotNull;

public final class UniversalLinksCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return LocaleFirebaseModel$Environment$UniversalLinks$$serializer.INSTANCE;
    }
}
