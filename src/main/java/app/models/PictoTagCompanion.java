/*
 * Returns the shared Picto tag serializer INSTANCE nested under ProductMockEmbeddedModel, so every
 * caller gets one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$Tag$Picto$$serializer;

import org.jetbrains.annotations.NotNull;

public final class PictoTagCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$Tag$Picto$$serializer.INSTANCE;
    }
}
