/*
 * Returns the single shared CityAutocompleteDtoApiModel$$serializer INSTANCE as a raw KSerializer;
 * the class keeps no fields and builds no new objects.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CityAutocompleteDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CityAutocompleteDtoApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CityAutocompleteDtoApiModel$$serializer.INSTANCE;
    }
}
