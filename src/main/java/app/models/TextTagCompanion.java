/*
 * Returns the shared Text tag serializer INSTANCE nested under ProductMockEmbeddedModel, so every
 * caller gets one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$Tag$Text$$serializer;

import org.jetbrains.annotations.NotNull;

public final class TextTagCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$Tag$Text$$serializer.INSTANCE;
    }
}
