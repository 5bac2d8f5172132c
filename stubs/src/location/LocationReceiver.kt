// Stand-in for Play services location's receiver parcel (not served): kind, the previous transport, the callback or
// transport, a pending intent, and the listener tag. It writes nothing of its own.
package location

import android.os.Parcel
import android.os.Parcelable

class LocationReceiver(
    @JvmField val kind: Int,
    @JvmField val previous: Any?,
    @JvmField val callback: Any?,
    @JvmField val pendingIntent: Any?,
    @JvmField val tag: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
