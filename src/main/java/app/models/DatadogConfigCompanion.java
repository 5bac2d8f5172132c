/*
 * Returns the shared serializer INSTANCE of the configuration model this companion serves, so
 * every caller gets one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.DatadogConfigEmbeddedModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class DatadogConfigCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return DatadogConfigEmbeddedModel$$serializer.INSTANCE;
    }
}
