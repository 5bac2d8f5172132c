package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.GetAccountInformationRequest$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of GetAccountInformationRequest.
 */
public final class GetAccountInformationRequestSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return GetAccountInformationRequest$$serializer.INSTANCE;
    }
}
