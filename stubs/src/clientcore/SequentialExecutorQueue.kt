// Stands for com.google.android.gms.common.internal.GmsClient (the base of a Play services API client; the service
// binding is not served, so getService() answers null: not connected). Constructor: (context, looper, service id,
// client settings, connection callbacks, connection-failed listener).
package clientcore

import android.content.Context
import android.os.Looper

abstract class SequentialExecutorQueue(
    @JvmField val context: Context,
    @JvmField val looper: Looper,
    @JvmField val serviceId: Int,
    @JvmField val settings: Any?,
    @JvmField val connectionCallbacks: Any?,
    @JvmField val connectionFailedListener: Any?,
) : binder.ServiceClient {
    override fun getService(): Any? = null
}
