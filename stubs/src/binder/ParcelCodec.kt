// Stands for gms's internal parcel helper (com.google.android.gms.internal.*.zzc, not served): writes a Parcelable
// with a presence flag, as the gms binder proxies do.
package binder

import android.os.Parcel
import android.os.Parcelable

object ParcelCodec {
    @JvmField
    val version: Int = 0

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
