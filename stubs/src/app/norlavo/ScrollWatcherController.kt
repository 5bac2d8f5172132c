// Stand-in for the session-replay SDK's scroll watcher (not in the tree): onScrollEvent = who gets
// the scroll events; viewCache = the scroll trackers of each activity.
package app.norlavo

import android.app.Activity
import events.Event
import java.util.WeakHashMap

class ScrollWatcherController {
    @JvmField
    var onScrollEvent: ((Event) -> Unit)? = null

    @JvmField
    val viewCache: WeakHashMap<Activity, Any?> = WeakHashMap()

    fun dispatch(event: Event) {
        onScrollEvent?.invoke(event)
    }
}
