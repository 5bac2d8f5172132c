/*
 * Returns the shared GetCartResponseDtoApiModel$$serializer INSTANCE as a raw KSerializer, the
 * same object on every call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.GetCartResponseDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GetCartResponseDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return GetCartResponseDtoApiModel$$serializer.INSTANCE;
    }
}
