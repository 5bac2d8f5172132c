// Stands for gms's internal parcel helper (com.google.android.gms.internal.*.zzc, not served): writeParcelable writes
// a presence flag then the value (as binder.ParcelCodec does); writeBinder writes a strong binder.
package binder

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

object ParcelHelper {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) = ParcelCodec.writeParcelable(parcel, value)

    @JvmStatic
    fun writeBinder(parcel: Parcel, value: IBinder?) = parcel.writeStrongBinder(value)
}
