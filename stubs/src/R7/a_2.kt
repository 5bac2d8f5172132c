// Stands for gms's internal binder proxy base (not served): g() = a parcel with the interface token, O(parcel,
// code) = a one-way transaction.
package R7

import android.os.IBinder
import android.os.Parcel

open class a_2(remote: IBinder, descriptor: String) : binder.ServiceProxy(remote, descriptor) {
    fun g(): Parcel = obtainParcel()

    fun O(parcel: Parcel, code: Int) = transactOneway(parcel, code)
}
