/*
 * Returns the one shared AddToWishListRequestDtoApiModel$$serializer INSTANCE as a raw
 * KSerializer, keeping no state between calls and creating no new serializer.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.AddToWishListRequestDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AddToWishListRequestDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return AddToWishListRequestDtoApiModel$$serializer.INSTANCE;
    }
}
