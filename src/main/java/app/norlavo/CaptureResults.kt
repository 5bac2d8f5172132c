package app.norlavo

import model.RenderNode

/** A view-capture request handed to the capture lambdas with the view to capture. */
open class G1_2

/** Outcome of capturing a view's Compose nodes: [J1_2] nothing captured, [K1_2] the captured nodes. */
sealed class L1_2

/** Nothing captured (no Compose module, or not a Compose view). */
class J1_2 private constructor() : L1_2() {
    companion object {
        @JvmField
        val a = J1_2()
    }
}

/** The captured nodes, each with its view path. */
class K1_2(@JvmField val nodes: List<Any?>?) : L1_2()

/** A captured root node and its view path ("[root]/..."). */
data class CapturedNode(val node: RenderNode, val path: String)

object W_2 {
    /** Pairs a captured root [node] with its view [path]. */
    @JvmStatic
    fun n(node: RenderNode, path: String): CapturedNode = CapturedNode(node, path)
}
