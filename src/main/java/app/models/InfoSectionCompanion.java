/*
 * Returns the shared InfoSection serializer INSTANCE, which ProductMockEmbeddedModel also wraps in
 * ListSerializer among its child serializers.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$InfoSection$$serializer;

import org.jetbrains.annotations.NotNull;

public final class InfoSectionCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$InfoSection$$serializer.INSTANCE;
    }
}
