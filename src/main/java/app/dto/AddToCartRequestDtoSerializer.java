/*
 * Returns the single shared INSTANCE of AddToCartRequestDtoApiModel$$serializer, typed as a raw
 * KSerializer; the class holds no state of its own.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.AddToCartRequestDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AddToCartRequestDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return AddToCartRequestDtoApiModel$$serializer.INSTANCE;
    }
}
