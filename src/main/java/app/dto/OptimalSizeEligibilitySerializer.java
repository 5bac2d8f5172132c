/*
 * Returns the shared OptimalSizeEligibilityApiModel$$serializer INSTANCE as a raw KSerializer;
 * OptimalSizeEligibility holds an instance of this class as its Companion.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeEligibilityApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OptimalSizeEligibilitySerializer {
    @NotNull
    public final KSerializer serializer() {
        return OptimalSizeEligibilityApiModel$$serializer.INSTANCE;
    }
}
