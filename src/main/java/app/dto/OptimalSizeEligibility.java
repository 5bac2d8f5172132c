/*
 * Wraps one boolean eligible flag for serialization, giving value equality on that flag and the
 * text form "OptimalSizeEligibilityApiModel(eligible=...)"; its seen1 constructor refuses input
 * lacking the flag and reports against the OptimalSizeEligibilityApiModel$$serializer descriptor.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.OptimalSizeEligibilityApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;

@Serializable
public final class OptimalSizeEligibility {
    @NotNull
    public static final OptimalSizeEligibilitySerializer Companion = new OptimalSizeEligibilitySerializer();
    public final boolean eligible;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptimalSizeEligibility)) {
            return false;
        }
        OptimalSizeEligibility that = (OptimalSizeEligibility) other;
        return this.eligible == that.eligible;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible flag values
        // never share a hash.
        return Boolean.hashCode(this.eligible);
    }

    @Override
    public final String toString() {
        return "OptimalSizeEligibilityApiModel(eligible=" + this.eligible + ")";
    }

    // seen1 has one bit per field present in the decoded input
    public OptimalSizeEligibility(int seen1, boolean eligible) {
        // Only bit 0 is tested: seen1 = 2 gives 2 & 1 = 0 and throws, while 3 passes with the
        // extra bit ignored.
        if ((seen1 & 1) == 0) {
            OptimalSizeEligibilityApiModel$$serializer.INSTANCE.getClass();
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 1, OptimalSizeEligibilityApiModel$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eligible = eligible;
    }
}
