/*
 * Returns the shared ReviewStatistics serializer INSTANCE nested under ProductMockEmbeddedModel,
 * so every caller gets one KSerializer object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$ReviewStatistics$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewStatisticsCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductMockEmbeddedModel$ReviewStatistics$$serializer.INSTANCE;
    }
}
