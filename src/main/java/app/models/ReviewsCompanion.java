/*
 * Returns the shared Reviews serializer INSTANCE, which is the type of ProductMockEmbeddedModel's
 * price field, so every caller gets one KSerializer.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$Reviews$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewsCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$Reviews$$serializer.INSTANCE;
    }
}
