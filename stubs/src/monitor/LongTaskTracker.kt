// Stands for com.datadog.android.rum.internal.monitor.AdvancedRumMonitor (internal in dd-sdk-android-rum):
// only addLongTask(durationNs, target).
package monitor

interface LongTaskTracker {
    fun addLongTask(durationNs: Long, target: String)
}
