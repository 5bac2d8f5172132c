package rum2

import monitor.RumEventMonitor

internal class RumMonitorHolder(val rumMonitor: RumEventMonitor) {
    /**
     * Volatile, so a change made on one thread is seen by readers on other threads without extra
     * locking.
     */
    @Volatile
    var enabled: Boolean = false
}
