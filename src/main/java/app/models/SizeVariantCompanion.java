/*
 * Returns the shared SizeVariant serializer INSTANCE, which ProductMockEmbeddedModel also wraps in
 * ListSerializer among its child serializers.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$SizeVariant$$serializer;

import org.jetbrains.annotations.NotNull;

public final class SizeVariantCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$SizeVariant$$serializer.INSTANCE;
    }
}
