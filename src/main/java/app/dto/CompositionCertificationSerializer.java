package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CompositionCertification$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of CompositionCertification.
 */
public final class CompositionCertificationSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return CompositionCertification$$serializer.INSTANCE;
    }
}
