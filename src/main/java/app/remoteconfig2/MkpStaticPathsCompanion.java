/*
 * Companion accessor that returns the shared serializer singleton for the locale model's
 * environment MkpStaticPaths section, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.LocaleFirebaseModel$Environment$MkpStaticPaths$$serializer;

import org.jetbrains.annotations.NotNull;

public final class MkpStaticPathsCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return LocaleFirebaseModel$Environment$MkpStaticPaths$$serializer.INSTANCE;
    }
}
