// Stand-in for Play services location's request-update parcel (not served). It writes nothing of its own.
package location

import android.os.Parcel
import android.os.Parcelable

class LocationRequestUpdate(
    @JvmField val operation: Int,
    @JvmField val request: LocationRequestInternal?,
    @JvmField val listener: Any?,
    @JvmField val transport: Any?,
    @JvmField val pendingIntent: Any?,
    @JvmField val callback: Any?,
    @JvmField val tag: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
