// Stand-in for the session-replay SDK's light view description (not in the tree): focus, zoom and text of a
// captured (web) view.
package app.view

open class ViewLight(
    var hasFocus: Boolean = false,
    var zoom: Float = 1.0f,
    var text: CharSequence? = null,
)
