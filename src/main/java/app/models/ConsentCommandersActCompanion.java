/*
 * Returns the shared serializer INSTANCE of the consent model this companion serves, so all
 * callers get one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ConsentCommandersActModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ConsentCommandersActCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ConsentCommandersActModel$$serializer.INSTANCE;
    }
}
