// Stands for gms's internal binder proxy of a lookup service (not served): obtainData() = a parcel with the interface
// token, dispatch(parcel, code) = a one-way transaction.
package binder

import android.os.IBinder
import android.os.Parcel

open class LookupService(remote: IBinder, descriptor: String) : ServiceProxy(remote, descriptor) {
    fun obtainData(): Parcel = obtainParcel()

    fun dispatch(parcel: Parcel, code: Int) = transactOneway(parcel, code)
}
