// Stand-in for the session-replay SDK's saved scroll position (not in the tree): the view (held weakly) and where it
// was scrolled.
package app.scroll

import android.graphics.Point
import android.view.View
import java.lang.ref.WeakReference

class ViewScrollPosition(@JvmField val view: WeakReference<View>, @JvmField val position: Point)
