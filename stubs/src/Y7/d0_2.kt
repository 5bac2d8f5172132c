// Stands for com.google.android.gms.common.internal.safeparcel.SafeParcelableSerialization (not on the class
// path): a(bytes, creator) = deserializeFromBytes, rebuilding a parcelable from its marshalled bytes.
package Y7

import android.os.Parcel
import android.os.Parcelable

object d0_2 {
    fun <T> a(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
