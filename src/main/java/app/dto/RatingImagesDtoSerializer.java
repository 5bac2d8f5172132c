/*
 * Returns the shared RatingImagesDto$$serializer INSTANCE as a raw KSerializer; each call gives
 * back that same object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.RatingImagesDto$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RatingImagesDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return RatingImagesDto$$serializer.INSTANCE;
    }
}
