/*
 * Gives callers the shared HomePageDtoApiModel$SecondaryContents$$serializer INSTANCE as a raw
 * KSerializer; the class holds no fields and creates no new serializer.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$SecondaryContents$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class HomePageSecondaryContentsSerializer {
    @NotNull
    public final KSerializer serializer() {
        return HomePageDtoApiModel$SecondaryContents$$serializer.INSTANCE;
    }
}
