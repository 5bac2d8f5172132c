/*
 * Returns the shared serializer INSTANCE of the localized model this companion serves, so all
 * callers get one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.CommandersActLocalizedModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CommandersActLocalizedCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return CommandersActLocalizedModel$$serializer.INSTANCE;
    }
}
