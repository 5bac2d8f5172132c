// Stands for androidx.compose.ui.graphics.vector.PathBuilder made through its defaults constructor (the int is
// unused): h = moveTo, f = lineTo, g = lineToRelative, e = horizontalLineToRelative, l = verticalLineTo, b = curveTo,
// c = curveToRelative, j = reflectiveCurveToRelative, a() = close, a = the nodes built (app.ui.state.PathBuilder does the work).
package i1

import androidx.compose.ui.graphics.vector.PathNode
import app.ui.state.PathBuilder

class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val path = PathBuilder()
    val a: List<PathNode> get() = path.nodes
    fun h(x: Float, y: Float) = path.moveTo(x, y)
    fun f(x: Float, y: Float) = path.lineTo(x, y)
    fun g(dx: Float, dy: Float) = path.lineToRelative(dx, dy)
    fun e(dx: Float) = path.horizontalLineToRelative(dx)
    fun l(y: Float) = path.verticalLineTo(y)
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveTo(x1, y1, x2, y2, x3, y3)
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun a() = path.close()
}
