// Stands for the gms FIDO2 service proxy (not served): e = the remote binder, f = its interface descriptor.
package V7

import android.os.IBinder

open class s0_2(@JvmField val e: IBinder, @JvmField val f: String)
