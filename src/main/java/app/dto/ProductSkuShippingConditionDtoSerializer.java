/*
 * Returns the shared ProductSkuShippingConditionDto$$serializer INSTANCE as a raw KSerializer, so
 * each call yields the same object and builds nothing.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuShippingConditionDto$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductSkuShippingConditionDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductSkuShippingConditionDto$$serializer.INSTANCE;
    }
}
