// Stands for gms's internal binder proxy base (com.google.android.gms.internal.*.zza, not served): the remote binder
// and its interface descriptor. kind tells merged proxies apart.
package ipc

import android.os.IBinder
import android.os.IInterface

open class BaseProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    IInterface {
    override fun asBinder(): IBinder = remote
}
