/*
 * Companion accessor that returns the shared serializer singleton for the locale model's
 * environment StaticPaths section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$Environment$StaticPaths$$serializer;

import org.jetbrains.annotations.NotNull;

public final class StaticPathsCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return LocaleFirebaseModel$Environment$StaticPaths$$serializer.INSTANCE;
    }
}
