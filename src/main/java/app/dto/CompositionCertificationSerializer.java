/*
 * Hands out the shared CompositionCertification$$serializer INSTANCE as a raw KSerializer; the
 * class has no state and builds nothing per call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CompositionCertification$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CompositionCertificationSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CompositionCertification$$serializer.INSTANCE;
    }
}
