// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder (its $default constructor: name, sizes,
// tint, blend mode, auto-mirror, mask) and the path helpers under readable names: addPath(builder, nodes, fill)
// = addPath(pathData = nodes, fill = fill); PathBuilder(mask) = PathBuilder().
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

@Suppress("UNUSED_PARAMETER")
fun PathBuilder(mask: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()

@Suppress("UNUSED_PARAMETER")
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, androidx.compose.ui.unit.Dp(defaultWidth), androidx.compose.ui.unit.Dp(defaultHeight), viewportWidth, viewportHeight,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData = nodes, fill = fill)
        }
    }
}
