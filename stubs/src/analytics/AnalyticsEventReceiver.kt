// Stands for Crashlytics' AnalyticsEventReceiver (not served).
package analytics

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(name: String?, params: Bundle?)
}
