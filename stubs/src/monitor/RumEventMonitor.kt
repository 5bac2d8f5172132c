// Stands for com.datadog.android.rum.RumMonitor.
package monitor

typealias RumEventMonitor = com.datadog.android.rum.RumMonitor
