/*
 * Holds a percentage and a value, both long, for serialization, with field-by-field equality, a
 * hash built from both, and text starting "RatingDistributionDto("; the seen1 constructor rejects
 * input missing either field.
 */
package app.dto;


import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;

@Serializable
public final class RatingDistributionValues {
    @NotNull
    public static final RatingDistributionDtoSerializer Companion = new RatingDistributionDtoSerializer();
    public final long percentage;
    public final long value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingDistributionValues)) {
            return false;
        }
        RatingDistributionValues that = (RatingDistributionValues) other;
        return this.percentage == that.percentage && this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(x) equals x for small non-negative x, so percentage 2 and value 5 hash to
        // 5 + 2 * 31 = 67.
        return Long.hashCode(this.value) + (Long.hashCode(this.percentage) * 31);
    }

    @Override
    public final String toString() {
        return "RatingDistributionDto(percentage=" + this.percentage + ", value=" + this.value + ")";
    }

    // seen1 has one bit per field present in the decoded input; both are required
    public RatingDistributionValues(int seen1, long percentage, long value) {
        // seen1 = 2 gives 2 & 3 = 2 and throws; only masks with both low bits set, such as 3 or 7,
        // pass.
        if ((seen1 & 3) != 3) {
            RatingDistributionDto$$serializer.INSTANCE.getClass();
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 3, RatingDistributionDto$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.percentage = percentage;
        this.value = value;
    }
}
