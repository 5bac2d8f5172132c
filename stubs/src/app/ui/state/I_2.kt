// Stands for androidx.compose.ui.graphics.vector.VectorGroup (its constructor is internal to compose-ui): a closed
// group of a vector being parsed (a name, b rotation, c/d pivot, e/f scale, g/h translation, i clip path, j
// children); i1.e_2.b() adds it with addGroup ... clearGroup.
package app.ui.state

import androidx.compose.ui.graphics.vector.PathNode

class I_2(
    @JvmField val a: String,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val f: Float,
    @JvmField val g: Float,
    @JvmField val h: Float,
    @JvmField val i: List<PathNode>,
    @JvmField val j: List<Any>,
)
