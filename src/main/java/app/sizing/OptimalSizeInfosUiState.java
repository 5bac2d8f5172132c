/*
 * Immutable snapshot of the size form's values, built by LoadSizeInfosCoroutine and compared by
 * value. copy builds a new snapshot that takes each field either from a source snapshot or from
 * its own argument, chosen by a bit mask. equals, hashCode and toString cover all ten fields in
 * the same order.
 */
package app.sizing;

import com.google.android.gms.internal.measurement.H2;

import app.model2.BellyShape;
import app.model2.BraColorEnum;
import app.model2.BraSizeEnum;
import app.model2.Gender;

public final class OptimalSizeInfosUiState {
    public final Gender gender;
    public final BraSizeEnum loosening;
    public final int height;
    public final int weight;
    /**
     * Band and cup are plain ints, so a missing saved value must be replaced by a default before
     * construction.
     */
    public final int braBand;
    public final int braCup;
    public final BellyShape bellyShape;
    public final int birthYear;
    public final BraColorEnum hipShape;
    /**
     * True when the saved infos had no bra band, as set by LoadSizeInfosCoroutine.
     */
    public final boolean ignoreBra;

    /**
     * The positional ints map as i to height, i2 to weight, i3 to braBand, i4 to braCup and i5 to
     * birthYear. Swapping them still compiles, since all are int.
     */
    public OptimalSizeInfosUiState(Gender gender, BraSizeEnum braSizeEnum, int i, int i2, int i3, int i4, BellyShape bellyShape, int i5, BraColorEnum braColorEnum, boolean z) {
        this.gender = gender;
        this.loosening = braSizeEnum;
        this.height = i;
        this.weight = i2;
        this.braBand = i3;
        this.braCup = i4;
        this.bellyShape = bellyShape;
        this.birthYear = i5;
        this.hipShape = braColorEnum;
        this.ignoreBra = z;
    }

    // bits of i6 select which fields are taken from the source state
    public static OptimalSizeInfosUiState copy(OptimalSizeInfosUiState optimalSizeInfosUiState, Gender gender, BraSizeEnum braSizeEnum, int i, int i2, int i3, int i4, BellyShape bellyShape, int i5, BraColorEnum braColorEnum, boolean z, int i6) {
        // Bit 1 selects gender and each next bit the next field, up to bit 512 for ignoreBra. Mask
        // 8 keeps only the source weight and takes everything else from the arguments; mask 0 uses
        // only the arguments, and 1023 reproduces the source.
        Gender gender2 = (i6 & 1) != 0 ? optimalSizeInfosUiState.gender : gender;
        BraSizeEnum braSizeEnum2 = (i6 & 2) != 0 ? optimalSizeInfosUiState.loosening : braSizeEnum;
        int i7 = (i6 & 4) != 0 ? optimalSizeInfosUiState.height : i;
        int i8 = (i6 & 8) != 0 ? optimalSizeInfosUiState.weight : i2;
        int i9 = (i6 & 16) != 0 ? optimalSizeInfosUiState.braBand : i3;
        int i10 = (i6 & 32) != 0 ? optimalSizeInfosUiState.braCup : i4;
        BellyShape bellyShape2 = (i6 & 64) != 0 ? optimalSizeInfosUiState.bellyShape : bellyShape;
        int i11 = (i6 & 128) != 0 ? optimalSizeInfosUiState.birthYear : i5;
        BraColorEnum braColorEnum2 = (i6 & 256) != 0 ? optimalSizeInfosUiState.hipShape : braColorEnum;
        boolean z2 = (i6 & 512) != 0 ? optimalSizeInfosUiState.ignoreBra : z;
        optimalSizeInfosUiState.getClass();
        return new OptimalSizeInfosUiState(gender2, braSizeEnum2, i7, i8, i9, i10, bellyShape2, i11, braColorEnum2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptimalSizeInfosUiState)) {
            return false;
        }
        OptimalSizeInfosUiState optimalSizeInfosUiState = (OptimalSizeInfosUiState) obj;
        // Enums are compared by identity, and two null enums count as equal. A field added to the
        // class must be added here and in hashCode to keep the two consistent.
        return this.gender == optimalSizeInfosUiState.gender && this.loosening == optimalSizeInfosUiState.loosening && this.height == optimalSizeInfosUiState.height && this.weight == optimalSizeInfosUiState.weight && this.braBand == optimalSizeInfosUiState.braBand && this.braCup == optimalSizeInfosUiState.braCup && this.bellyShape == optimalSizeInfosUiState.bellyShape && this.birthYear == optimalSizeInfosUiState.birthYear && this.hipShape == optimalSizeInfosUiState.hipShape && this.ignoreBra == optimalSizeInfosUiState.ignoreBra;
    }

    @Override
    public final int hashCode() {
        Gender gender = this.gender;
        int i2 = 0;
        // Null enums contribute 0, and ignoreBra's Boolean.hashCode is added last. Every input is
        // a field that equals also compares, so equal snapshots hash alike.
        int hashCode = (gender == null ? 0 : gender.hashCode()) * 31;
        BraSizeEnum braSizeEnum = this.loosening;
        int z = H2.z(this.birthYear, ((this.bellyShape == null ? 0 : this.bellyShape.hashCode()) + H2.z(this.braCup, H2.z(this.braBand, H2.z(this.weight, H2.z(this.height, (hashCode + (braSizeEnum == null ? 0 : braSizeEnum.hashCode())) * 31, 31), 31), 31), 31)) * 31, 31);
        BraColorEnum braColorEnum = this.hipShape;
        if (braColorEnum != null) {
            i2 = braColorEnum.hashCode();
        }
        return Boolean.hashCode(this.ignoreBra) + ((z + i2) * 31);
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order, with null enums printed as "null".
        return "OptimalSizeInfosUiState(gender=" + this.gender + ", loosening=" + this.loosening + ", height=" + this.height + ", weight=" + this.weight + ", braBand=" + this.braBand + ", braCup=" + this.braCup + ", bellyShape=" + this.bellyShape + ", birthYear=" + this.birthYear + ", hipShape=" + this.hipShape + ", ignoreBra=" + this.ignoreBra + ")";
    }
}
