// Stand-in for the session-replay SDK's resumed-activity action (not in the tree; kind = the action
// variant, tracker = the activity lifecycle tracker it belongs to): keeps the activities resumed.
package callbacks

import android.app.Activity
import functional.ActionConsumer
import java.lang.ref.WeakReference

class ActivityResumeHandler(@JvmField val kind: Int, @JvmField val tracker: Any?) : ActionConsumer {
    /** The activities resumed, oldest first. */
    val resumed: MutableList<WeakReference<Activity>> = java.util.Collections.synchronizedList(mutableListOf())

    override fun accept(activity: Activity) {
        resumed.add(WeakReference(activity))
    }
}
