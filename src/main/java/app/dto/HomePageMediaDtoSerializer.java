package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$HomePageMediaDTO$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of the nested HomePageMediaDTO type.
 */
public final class HomePageMediaDtoSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return HomePageDtoApiModel$HomePageMediaDTO$$serializer.INSTANCE;
    }
}
