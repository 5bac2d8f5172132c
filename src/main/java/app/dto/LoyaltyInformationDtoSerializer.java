/*
 * Returns the shared LoyaltyInformationDto$$serializer INSTANCE as a raw KSerializer, so every
 * call hands back the identical object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.LoyaltyInformationDto$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LoyaltyInformationDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return LoyaltyInformationDto$$serializer.INSTANCE;
    }
}
