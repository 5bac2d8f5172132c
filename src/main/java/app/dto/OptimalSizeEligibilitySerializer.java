package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeEligibilityApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of OptimalSizeEligibilityApiModel.
 */
public final class OptimalSizeEligibilitySerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return OptimalSizeEligibilityApiModel$$serializer.INSTANCE;
    }
}
