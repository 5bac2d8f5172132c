package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductReviewsResponseDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of ProductReviewsResponseDtoApiModel.
 */
public final class ProductReviewsResponseDtoSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return ProductReviewsResponseDtoApiModel$$serializer.INSTANCE;
    }
}
