// Stands for com.google.android.gms.common.internal.GmsClient (the base of a Play services API client; the service
// binding is not served, so getService() answers null: not connected). Constructor: (context, looper, service id,
// client settings, connection callbacks, connection-failed listener). The open members are GmsClient's own
// (what a client overrides), with BaseGmsClient's defaults.
package clientcore

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.Feature

abstract class SequentialExecutorQueue(
    @JvmField val context: Context,
    @JvmField val looper: Looper,
    @JvmField val serviceId: Int,
    @JvmField val settings: Any?,
    @JvmField val connectionCallbacks: Any?,
    @JvmField val connectionFailedListener: Any?,
) : binder.ServiceClient {
    override fun getService(): Any? = null

    open fun getApiFeatures(): Array<Feature> = emptyArray()
    open fun getGetServiceRequestExtraArgs(): Bundle = Bundle()
    open fun getMinApkVersion(): Int = com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
    abstract fun getServiceDescriptor(): String
    abstract fun getStartServiceAction(): String
    abstract fun createServiceInterface(iBinder: IBinder?): IInterface?
    open fun requiresGooglePlayServices(): Boolean = true
}
