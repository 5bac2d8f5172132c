// Stand-in for com.google.android.gms.location.CurrentLocationRequest (not served): the values a current-location
// call reads.
package locreq

import android.os.Parcel
import android.os.Parcelable

class CurrentLocationParams(
    @JvmField val priority: Int = 102,
    @JvmField val durationMillis: Long = Long.MAX_VALUE,
    @JvmField val ageMillis: Long = 60_000L,
    @JvmField val mode: Int = 0,
    @JvmField val bypass: Boolean = false,
    @JvmField val throttleBehavior: Int = 0,
    @JvmField val source: Any? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, unlike CurrentLocationRequest, which parcels its fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
