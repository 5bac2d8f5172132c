package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuStockModel$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of ProductSkuStockModel.
 */
public final class ProductSkuStockModelSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return ProductSkuStockModel$$serializer.INSTANCE;
    }
}
