// Stands for com.datadog.android.rum.tracking.TrackingStrategy.
package tracking

typealias FeatureStrategy = com.datadog.android.rum.tracking.TrackingStrategy
