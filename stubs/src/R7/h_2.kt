// Stands for gms's internal parcel helper (not served): c(parcel, value) writes a Parcelable with a presence flag.
package R7

import android.os.Parcel
import android.os.Parcelable

object h_2 {
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
