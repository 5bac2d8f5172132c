// Stands for Crashlytics' com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger (not served).
package analytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun logEvent(params: Bundle)
}
