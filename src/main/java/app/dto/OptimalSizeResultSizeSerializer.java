/*
 * Returns the shared serializer INSTANCE for the Size type nested in OptimalSizeResultApiModel,
 * typed as a raw KSerializer and identical on every call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeResultApiModel$Size$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OptimalSizeResultSizeSerializer {
    @NotNull
    public final KSerializer serializer() {
        return OptimalSizeResultApiModel$Size$$serializer.INSTANCE;
    }
}
