/*
 * Returns the shared ProductSkuStockModel$$serializer INSTANCE as a raw KSerializer, so every call
 * gives back the identical object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuStockModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductSkuStockModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductSkuStockModel$$serializer.INSTANCE;
    }
}
