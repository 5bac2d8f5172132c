// Stand-in for the session-replay SDK's app bar scroll helper (not in the tree): enables/disables the app bar
// (recorded in appBarEnabled only).
package app.norlavo

import android.view.View

open class ScrollAnimator {
    val appBarEnabled = HashMap<View, Boolean>()

    open fun setAppBarEnabled(appBarLayout: View, enabled: Boolean) {
        appBarEnabled[appBarLayout] = enabled
    }
}
