/*
 * Hands out the shared ProductSkuShippingDto$$serializer INSTANCE as a raw KSerializer; the class
 * keeps no state between calls.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ProductSkuShippingDto$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProductSkuShippingDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductSkuShippingDto$$serializer.INSTANCE;
    }
}
