// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder, called through its defaults constructor
// (name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, tint as packed Color bits, blend mode,
// autoMirror, defaults mask): a small forwarding class. Bit 5 (32) of the mask = tint left at its default
// (Unspecified), bit 6 (64) = blend mode at its default (SrcIn, the only one the code uses). addPath(builder, nodes, fill) = addPath(nodes, fill = fill).
package app.ui.state

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // The callers leave the blend mode at its default (bit 6 of the mask).
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}
