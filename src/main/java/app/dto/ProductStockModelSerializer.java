/*
 * Gives callers the shared ProductStockModel$$serializer INSTANCE as a raw KSerializer, holding no
 * fields and creating nothing per call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductStockModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductStockModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductStockModel$$serializer.INSTANCE;
    }
}
