/*
 * Matches only ImageView children of a parent whose class name ViewClassMatcher reports as
 * SwipeRefreshLayout or SwipeToRefreshLayout. Every other view is rejected.
 */
package app.norlavo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import views.ViewClassMatcher

internal class SwipeRefreshImageMatcher : ViewMatcher {

    override fun matches(thisView: View, withThisParent: ViewGroup): Boolean {
        return thisView is ImageView && (
            ViewClassMatcher.hasClassName(withThisParent, "SwipeRefreshLayout") ||
                ViewClassMatcher.hasClassName(withThisParent, "SwipeToRefreshLayout")
            )
    }
}
