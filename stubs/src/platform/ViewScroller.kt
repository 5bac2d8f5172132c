// Stand-in for the session-replay SDK's view scroller (not in the tree): scrollAppBar(target) collapses the app bar
// above a long-snapshot target and answers its saved state; the app shows no collapsing app bar (its screens are
// Compose), so there is none to collapse and it answers null.
package platform

import app.norlavo.AppBarScrollState
import app.norlavo.LongScrollState

internal class ViewScroller {
    fun scrollAppBar(target: LongScrollState): AppBarScrollState? = null
}
