/*
 * Tracks gestures on older platforms by starting the tracker on the window each time an activity
 * resumes. It takes the tracker's wrapper off the window again when the activity pauses. Because
 * the two callbacks are paired, a window carries the wrapper only between resume and pause.
 * Equality depends only on the gesturesTracker.
 */
package app.rum.instrumentation

import gestures.GesturesTracker
import gestures.NoOpWindowCallback
import gestures.WindowCallbackWrapper
import lifecycle.ActivityLifecycleStrategy
import com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy
import android.app.Activity
import android.view.Window

internal class UserActionTrackingStrategyLegacy(private val gesturesTracker: GesturesTracker) :
    ActivityLifecycleTrackingStrategy(),
    ActivityLifecycleStrategy {
    override fun onActivityResumed(activity: Activity) {
        // The base strategy handles the resume first, and tracking starts afterwards.
        super.onActivityResumed(activity)
        withSdkCore { sdkCore ->
            gesturesTracker.startTracking(activity.window, activity, sdkCore)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)

        val window: Window? = activity.window
        if (window != null) {
            // Only a WindowCallbackWrapper at the top of the callback chain is removed; any other
            // callback is left in place.
            val callback = window.callback
            if (callback is WindowCallbackWrapper) {
                val realCallback = callback.wrappedCallback
                // A NoOpWindowCallback placeholder is never put back: in that case the window's
                // callback is set to null instead.
                if (realCallback !is NoOpWindowCallback) {
                    window.callback = realCallback
                } else {
                    window.callback = null
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyLegacy

        return gesturesTracker == other.gesturesTracker
    }

    override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyLegacy($gesturesTracker)"
    }
}
