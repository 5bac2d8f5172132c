// Stand-in for Play services' fused location client internals (zzdz, not served): no features are available and no
// service is bound; listeners holds the registered listener transports by key.
package location

import com.google.android.gms.common.Feature

open class LocationClient : binder.ServiceClient {
    @JvmField
    val listeners: MutableMap<Any?, Any?> = HashMap()

    open fun getAvailableFeatures(): Array<Feature>? = null

    override fun getService(): Any? = null
}
