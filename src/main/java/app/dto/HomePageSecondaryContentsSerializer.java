package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$SecondaryContents$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of the nested SecondaryContents type.
 */
public final class HomePageSecondaryContentsSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return HomePageDtoApiModel$SecondaryContents$$serializer.INSTANCE;
    }
}
