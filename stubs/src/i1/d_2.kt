// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder's GroupParams (private to the builder): an
// open group while a vector is built. a name, b rotation, c/d pivot, e/f scale, g/h translation, i clip path,
// j its children (app.ui.state.N_2 paths and app.ui.state.I_2 groups) in order.
package i1

import androidx.compose.ui.graphics.vector.PathNode

class d_2(
    @JvmField val a: String,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val f: Float,
    @JvmField val g: Float,
    @JvmField val h: Float,
    @JvmField val i: List<PathNode>,
    @JvmField val j: MutableList<Any> = ArrayList(),
)
