/*
 * Companion accessor that returns the shared serializer singleton for the locale Firebase model,
 * for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class LocaleFirebaseModelCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return LocaleFirebaseModel$$serializer.INSTANCE;
    }
}
