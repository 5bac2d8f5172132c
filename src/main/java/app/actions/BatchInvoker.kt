/*
 * Draws two lists into one DrawScope, always all of actions first and then all of otherActions,
 * passing animated to every element. Mode 0 casts each element to DrawAction, and any other mode
 * casts it to DrawNode, so an element of the other type throws ClassCastException. Empty lists
 * draw nothing.
 */
package app.actions

import kotlin.jvm.internal.Lambda
import nodes.DrawNode
import placement.DrawScope

class BatchInvoker(
    @JvmField val actions: ArrayList<*>,
    @JvmField val otherActions: List<*>,
    @JvmField val animated: Boolean,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as DrawScope
                val size = actions.size
                // Each size is read once before its loop, so the loop bound is fixed when drawing
                // starts.
                for (index in 0 until size) {
                    (actions[index] as DrawAction).draw(scope, animated)
                }
                val otherSize = otherActions.size
                for (index in 0 until otherSize) {
                    (otherActions[index] as DrawAction).draw(scope, animated)
                }
            }
            else -> {
                val scope = p1 as DrawScope
                val size = actions.size
                for (index in 0 until size) {
                    (actions[index] as DrawNode).draw(scope, animated)
                }
                val otherSize = otherActions.size
                for (index in 0 until otherSize) {
                    (otherActions[index] as DrawNode).draw(scope, animated)
                }
            }
        }
        return Unit
    }
}
