/*
 * Holds one lat/lng pair of doubles for serialization, with value equality, a hash that agrees
 * with it, and a text form starting "Location("; the seen1 constructor is the only way to build
 * one and rejects input lacking either field.
 */
package app.dto;


import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;

@Serializable
public final class CityAutocompleteLocation {
    @NotNull
    public static final CityAutocompleteLocationSerializer Companion = CityAutocompleteLocationSerializer.INSTANCE;
    public final double lat;
    public final double lng;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityAutocompleteLocation)) {
            return false;
        }
        CityAutocompleteLocation that = (CityAutocompleteLocation) other;
        // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode below.
        return Double.compare(this.lat, that.lat) == 0 && Double.compare(this.lng, that.lng) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final String toString() {
        return "Location(lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    // seen1 has one bit per field present in the decoded input; both are required
    public CityAutocompleteLocation(int seen1, double lat, double lng) {
        // seen1 = 1 gives 1 & 3 = 1, so it throws; extra high bits are ignored, so 7 gives 3 and
        // passes. The throw null is never reached, because throwMissingFieldException throws
        // first.
        if ((seen1 & 3) != 3) {
            CityAutocompleteLocationSerializer.INSTANCE.getClass();
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 3, CityAutocompleteLocationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
    }
}
