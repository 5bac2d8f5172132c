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
    fun close() { path.close() }
}
