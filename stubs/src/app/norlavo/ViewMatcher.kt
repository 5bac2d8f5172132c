// Stand-in for the session-replay SDK's view matcher interface (not in the tree).
package app.norlavo

import android.view.View
import android.view.ViewGroup

interface ViewMatcher {
    fun matches(thisView: View, withThisParent: ViewGroup): Boolean
}
