// Stand-in for gms AdvertisingIdClient (play-services-ads-identifier is not served): fetchInfo answers no id with
// ad tracking limited; release does nothing.
package app.ads

import android.content.Context

class AdIdClient(val context: Context) {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    fun fetchInfo(): Info = Info(null, true)

    fun release() {}
}
