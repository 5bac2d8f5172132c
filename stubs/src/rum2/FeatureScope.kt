// Stands for com.datadog.android.rum.RumMonitor (as GlobalRumMonitor keeps it per SDK core).
package rum2

typealias FeatureScope = com.datadog.android.rum.RumMonitor
