/*
 * Tracks which activity is in the foreground by registering itself for the application's activity
 * lifecycle callbacks as soon as it is constructed. Resuming stores the activity behind a weak
 * reference and pausing swaps in an empty one, so currentActivity.get() returns null between one
 * activity's pause and the next resume.
 */
package app.norlavo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    companion object {
        internal var instance: ActivityTracker? = null

    }

    /**
     * Being weak, this reference never keeps a resumed activity from being garbage-collected.
     */
    var currentActivity: WeakReference<Activity?>

    init {
        currentActivity = WeakReference(null)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = WeakReference(null)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
