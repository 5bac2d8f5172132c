/*
 * Hands out the shared AddToCartResponseDtoApiModel$$serializer INSTANCE as a raw KSerializer, so
 * every call yields that same object and builds nothing.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.AddToCartResponseDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AddToCartResponseDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return AddToCartResponseDtoApiModel$$serializer.INSTANCE;
    }
}
