/*
 * Returns the single INSTANCE of the BrandModel serializer, so every caller gets the same
 * KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$BrandModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class BrandModelCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$BrandModel$$serializer.INSTANCE;
    }
}
