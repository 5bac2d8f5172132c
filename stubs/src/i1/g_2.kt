// Stands for androidx.compose.ui.graphics.vector.PathBuilder made through its defaults constructor (the int is
// unused): h = moveTo, f = lineTo, a() = close, a = the nodes built (app.ui.state.PathBuilder does the work).
package i1

import androidx.compose.ui.graphics.vector.PathNode
import app.ui.state.PathBuilder

class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val path = PathBuilder()
    val a: List<PathNode> get() = path.nodes
    fun h(x: Float, y: Float) = path.moveTo(x, y)
    fun f(x: Float, y: Float) = path.lineTo(x, y)
    fun a() = path.close()
}
