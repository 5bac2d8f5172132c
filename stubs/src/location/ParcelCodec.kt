// Stand-in for Play services location's parcel helper (not served): writes a presence flag, then the value when it is
// Parcelable.
package location

import android.os.Parcel
import android.os.Parcelable

object ParcelCodec {
    @JvmStatic
    fun write(parcel: Parcel, value: Any?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            (value as? Parcelable)?.writeToParcel(parcel, 0)
        }
    }
}
