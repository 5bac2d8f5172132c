/*
 * Returns the shared RangeDtoApiModel$$serializer INSTANCE as a raw KSerializer, the same object
 * on every call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.RangeDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RangeDtoApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return RangeDtoApiModel$$serializer.INSTANCE;
    }
}
