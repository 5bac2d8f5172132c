// Stand-in for the session-replay SDK's activity lifecycle actions (not in the tree; tracker = the
// activity lifecycle tracker, kind 0 = paused, 1 = dispatched as the current screen): keeps the
// activities handed to it.
package app.norlavo

import android.app.Activity
import functional.ActionConsumer
import java.lang.ref.WeakReference

class LifecycleAction(@JvmField val tracker: Any?, @JvmField val kind: Int) : ActionConsumer {
    /** The activities handed to this action, oldest first. */
    val activities: MutableList<WeakReference<Activity>> = java.util.Collections.synchronizedList(mutableListOf())

    override fun accept(activity: Activity) {
        activities.add(WeakReference(activity))
    }
}
