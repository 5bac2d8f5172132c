/*
 * Pairs a RumMonitor with a volatile enabled flag that starts false.
 */
package rum2

import com.datadog.android.rum.RumMonitor

internal class RumMonitorHolder(val rumMonitor: RumMonitor) {
    @Volatile
    var enabled: Boolean = false
}
