// Stands for Crashlytics' CrashlyticsOriginAnalyticsEventLogger (not served): logEvent forwards to Analytics; here
// the events are kept.
package analyticsbridge

import android.os.Bundle

open class EventForwarder {
    val logged = ArrayList<Bundle>()

    open fun logEvent(params: Bundle) {
        logged.add(params)
    }
}
