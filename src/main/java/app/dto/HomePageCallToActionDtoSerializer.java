package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$HomePageCallToActionDTO$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of the nested HomePageCallToActionDTO type.
 */
public final class HomePageCallToActionDtoSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return HomePageDtoApiModel$HomePageCallToActionDTO$$serializer.INSTANCE;
    }
}
