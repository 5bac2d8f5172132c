/*
 * Hands out the shared RangeFacetDtoApiModel$$serializer INSTANCE as a raw KSerializer; no state
 * is kept and nothing is built.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.RangeFacetDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RangeFacetDtoApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return RangeFacetDtoApiModel$$serializer.INSTANCE;
    }
}
