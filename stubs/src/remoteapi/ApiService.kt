// Stands for gms's internal binder proxy of a remote API service (not served): descriptor is its interface token,
// send(parcel, code) a one-way transaction.
package remoteapi

import android.os.IBinder
import android.os.Parcel
import binder.ServiceProxy

open class ApiService(remote: IBinder, @JvmField val descriptor: String) : ServiceProxy(remote, descriptor) {
    fun send(parcel: Parcel, code: Int) = transactOneway(parcel, code)
}
