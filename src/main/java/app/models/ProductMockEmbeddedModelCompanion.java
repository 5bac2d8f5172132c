/*
 * Returns the shared serializer INSTANCE for ProductMockEmbeddedModel, so every caller gets the
 * same KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductMockEmbeddedModelCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$$serializer.INSTANCE;
    }
}
