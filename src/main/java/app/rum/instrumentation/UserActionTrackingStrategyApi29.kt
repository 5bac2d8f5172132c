/*
 * Starts gesture tracking on each activity's window in onActivityPreCreated, a lifecycle callback
 * delivered on API 29 and later before the activity's own onCreate runs. Equality and hash depend
 * only on the gesturesTracker.
 */
package app.rum.instrumentation

import gestures.GesturesTracker
import lifecycle.ActivityLifecycleStrategy
import com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy
import android.app.Activity
import android.os.Bundle

internal class UserActionTrackingStrategyApi29(private val gesturesTracker: GesturesTracker) :
    ActivityLifecycleTrackingStrategy(),
    ActivityLifecycleStrategy {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // withSdkCore from the base strategy supplies the core the tracker needs. The base class
        // callback runs only after tracking has started.
        withSdkCore { sdkCore ->
            gesturesTracker.startTracking(activity.window, activity, sdkCore)
        }
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyApi29

        return gesturesTracker == other.gesturesTracker
    }

    override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($gesturesTracker)"
    }
}
