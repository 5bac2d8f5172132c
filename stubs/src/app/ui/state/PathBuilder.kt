// Stands for androidx.compose.ui.graphics.vector.PathBuilder, made through a constructor with an unused defaults
// int: a small forwarding class with the path commands the code calls and the nodes built.
package app.ui.state

class PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int = 0) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()
    val nodes get() = path.nodes
    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { path.close() }
}
