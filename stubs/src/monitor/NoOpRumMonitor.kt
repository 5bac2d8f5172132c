// Stands for com.datadog.android.rum.NoOpRumMonitor (internal in dd-sdk-android-rum): hands every call on to the
// library's own no-op monitor (reached from Java, see NoOpRumMonitors.java).
package monitor

import com.datadog.android.rum.RumMonitor

class NoOpRumMonitor : RumMonitor by NoOpRumMonitors.create()
