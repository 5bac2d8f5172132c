/*
 * Returns the one shared ProductSummaryDtoApiModel$$serializer INSTANCE as a raw KSerializer;
 * repeated calls yield that same object without building a new one.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSummaryDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductSummaryDtoApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductSummaryDtoApiModel$$serializer.INSTANCE;
    }
}
