// Stand-in for the session-replay SDK's view filter used when building view selectors (not in the
// tree): accept = the child is left out of the sibling count of its parent.
package app.norlavo

import android.view.View
import android.view.ViewGroup

fun interface ViewChildFilter {
    fun accept(view: View, parent: ViewGroup): Boolean
}
