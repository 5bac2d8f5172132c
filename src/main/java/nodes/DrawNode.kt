package nodes

import placement.DrawScope

/** A node that a batch draws (BatchInvoker's mode 1), animated or not. */
interface DrawNode {
    fun draw(scope: DrawScope, animated: Boolean)
}
