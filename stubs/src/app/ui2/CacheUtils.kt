// Stand-in for the session-replay SDK's view-data pool as ViewTreeCapturer calls it (the tree's own pool,
// app/ui2/CacheUtils.kt, pools another form of the view data, app.ui.screens.PageInfo): obtainViewLight() = a fresh one.
package app.ui2

import app.capture.PageInfo

object CacheUtils {
    @JvmStatic
    fun obtainViewLight(): PageInfo = PageInfo()
}
