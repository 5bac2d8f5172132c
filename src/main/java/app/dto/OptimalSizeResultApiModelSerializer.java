/*
 * Hands out the shared OptimalSizeResultApiModel$$serializer INSTANCE as a raw KSerializer; no
 * fields are kept and nothing is constructed per call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeResultApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OptimalSizeResultApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return OptimalSizeResultApiModel$$serializer.INSTANCE;
    }
}
