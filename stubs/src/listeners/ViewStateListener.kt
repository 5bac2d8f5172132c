// Stand-in for a view-state listener interface that R8 merged into app.async.ViewCaptureHelper (its SDK is not in the
// tree): onStateChanged(state, active).
package listeners

import viewstate.ViewState

interface ViewStateListener {
    fun onStateChanged(state: ViewState?, active: Boolean)
}
