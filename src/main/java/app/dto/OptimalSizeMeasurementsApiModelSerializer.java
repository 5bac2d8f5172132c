/*
 * Returns the one shared OptimalSizeMeasurementsApiModel$$serializer INSTANCE as a raw
 * KSerializer, identical on every call and holding no state.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeMeasurementsApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OptimalSizeMeasurementsApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return OptimalSizeMeasurementsApiModel$$serializer.INSTANCE;
    }
}
