/*
 * Returns the shared serializer INSTANCE of the embedded model this companion serves, so all
 * callers get one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.CommandersActEmbeddedModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class CommandersActCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return CommandersActEmbeddedModel$$serializer.INSTANCE;
    }
}
