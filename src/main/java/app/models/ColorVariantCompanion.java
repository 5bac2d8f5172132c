/*
 * Hands out the shared ColorVariant serializer INSTANCE, which ProductMockEmbeddedModel also wraps
 * in ListSerializer for its colors list.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$ColorVariant$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ColorVariantCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$ColorVariant$$serializer.INSTANCE;
    }
}
