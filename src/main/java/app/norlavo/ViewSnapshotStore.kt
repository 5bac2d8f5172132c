/*
 * Delegates event loading to one EventCallback's detectMutations. Clearing recycles the view that
 * callback tracks and then drops the reference.
 */
package app.norlavo

import app.mutation.EventCallback
import pages.PageInfo
import app.util.recycleView

internal class ViewSnapshotStore : EventLoader, Clearable {
    private val mutationDetector = EventCallback()

    override fun loadEvents(viewLight: PageInfo, l: Long): ArrayList<*>? {
        return mutationDetector.detectMutations(viewLight, l)
    }

    override fun clear() {
        // Only clear holds the detector's lock; loadEvents calls it without locking.
        synchronized(mutationDetector) {
            val trackedView = mutationDetector.trackedView as PageInfo?
            if (trackedView != null) {
                recycleView(trackedView)
            }
            mutationDetector.trackedView = null
        }
    }
}
