// Stand-ins for a view-state SDK interface pair merged into app.async.ViewCaptureHelper (its SDK is not in the tree):
// ViewState = the state handed to the listeners (no members are called); ViewListener.onViewOpened answers whether
// the view was handled.
package viewstate

class ViewState

interface ViewListener {
    fun onViewOpened(state: ViewState?): Boolean
}
