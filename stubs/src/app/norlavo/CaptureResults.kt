// Plain stand-ins for the session-replay core's view-capture results (the core is not served): G1_2 the bitmap
// options a capture is given, L1_2 a capture result, J1_2.a the empty result, K1_2(nodes) a result holding the
// captured nodes, W_2.n(node, path) one captured node with its view path ("[root]/..."), W_2.v(module, feature) the
// feature sampling check.
package app.norlavo

class G1_2

open class L1_2

object J1_2 {
    @JvmField val a = L1_2()
}

class K1_2(@JvmField val nodes: List<Any?>?) : L1_2()

class CapturedNode(@JvmField val node: Any?, @JvmField val path: String)

object W_2 {
    @JvmStatic
    fun n(node: Any?, path: String) = CapturedNode(node, path)

    /** Whether the module's session is sampled in for the feature: no session runs here, so never. */
    @JvmStatic
    fun v(module: Any?, feature: String): Boolean = false
}
