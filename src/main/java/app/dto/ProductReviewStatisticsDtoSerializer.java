/*
 * Delegates to ProductReviewStatisticsDto.Companion.serializer() instead of naming an INSTANCE
 * directly, and returns whatever that gives.
 */
package app.dto;


import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductReviewStatisticsDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductReviewStatisticsDto.Companion.serializer();
    }
}
