// Stands for gms's internal binder proxy base (com.google.android.gms.internal.*.zza, not served): obtains a parcel
// with the interface token and sends a one-way transaction.
package binder

import android.os.IBinder
import android.os.Parcel

open class ServiceProxy(@JvmField val remote: IBinder, private val descriptor: String) {
    fun obtainParcel(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun transactOneway(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}
