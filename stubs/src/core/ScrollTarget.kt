// Stand-ins for the session-replay SDK's long-snapshot scroll targets (core absent): a scrollable view in one or
// both directions, a Compose scrollable node, or none.
package core

import android.view.View

interface ScrollTarget

open class ScrollableView(@JvmField val view: View) : ScrollTarget {
    override fun toString(): String = javaClass.simpleName + "(" + view.javaClass.simpleName + ")"
}

class VerticalScrollable(view: View) : ScrollableView(view)

class HorizontalScrollable(view: View) : ScrollableView(view)

class BidirectionalScrollable(view: View) : ScrollableView(view)

class ComposeScrollTarget(@JvmField val node: Any) : ScrollTarget

object NoScrollTarget : ScrollTarget
