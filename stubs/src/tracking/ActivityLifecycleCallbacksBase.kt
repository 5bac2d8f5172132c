// Stands for com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy.
package tracking

typealias ActivityLifecycleCallbacksBase = com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy
