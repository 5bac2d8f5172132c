// Stands for gms's internal binder proxy base (not served): g() = a parcel with the interface token, O(parcel,
// code) = a one-way transaction.
package R7

import android.os.IBinder
import android.os.Parcel

open class a_2(@JvmField val remote: IBinder, private val descriptor: String) {
    fun g(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun O(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}
