package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeResultApiModel$Size$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of the nested Size type.
 */
public final class OptimalSizeResultSizeSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return OptimalSizeResultApiModel$Size$$serializer.INSTANCE;
    }
}
