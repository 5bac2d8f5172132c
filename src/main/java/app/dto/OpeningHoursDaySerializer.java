/*
 * Hands out the shared OpeningHoursDayDto$$serializer INSTANCE as a raw KSerializer, with no state
 * kept and nothing built per call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OpeningHoursDayDto$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OpeningHoursDaySerializer {
    @NotNull
    public final KSerializer serializer() {
        return OpeningHoursDayDto$$serializer.INSTANCE;
    }
}
