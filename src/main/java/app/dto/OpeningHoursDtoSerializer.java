/*
 * Returns the shared OpeningHoursDto$$serializer INSTANCE as a raw KSerializer; repeated calls
 * yield that same object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OpeningHoursDto$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OpeningHoursDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return OpeningHoursDto$$serializer.INSTANCE;
    }
}
