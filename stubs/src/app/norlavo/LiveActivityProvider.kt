// Stand-in for the session-replay SDK's current-activity holder (not in the tree): activity = the
// activity on screen.
package app.norlavo

import android.app.Activity
import java.lang.ref.WeakReference

class LiveActivityProvider {
    @JvmField
    var activity: WeakReference<Activity?> = WeakReference(null)
}
