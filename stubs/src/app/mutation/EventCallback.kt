// Stand-in for the session-replay SDK's view mutation detector (not in the tree): detectMutations(page, time) keeps
// the page it is handed as the tracked view and answers the mutation events against the one tracked before (the diff
// engine is the SDK core's own: none here).
package app.mutation

import pages.PageInfo

class EventCallback {
    @JvmField
    var trackedView: Any? = null

    fun detectMutations(page: PageInfo, time: Long): ArrayList<*>? = synchronized(this) {
        trackedView = page
        ArrayList<Any>()
    }
}
