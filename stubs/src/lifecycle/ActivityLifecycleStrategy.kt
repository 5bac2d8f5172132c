// Stands for com.datadog.android.rum.internal.tracking.UserActionTrackingStrategy (internal in dd-sdk-android-rum).
package lifecycle

import com.datadog.android.rum.tracking.TrackingStrategy

interface ActivityLifecycleStrategy : TrackingStrategy
