// Stands for androidx.compose.ui.graphics.drawscope.DrawScope's static bridges: Z(scope, brush, topLeft, size, alpha,
// colorFilter, blendMode, mask) = drawRect(brush, ...)'s $default form (mask bits 2..64: topLeft, size, alpha, style,
// colorFilter, blendMode take their defaults; the style is always Fill; blendMode by its value, 3 = SrcOver).
package f1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

object d_2 {
    private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor)

    @JvmStatic
    fun Z(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val area = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y)
            else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(brush, offset, area, if (mask and 8 != 0) 1.0f else alpha, colorFilter = if (mask and 32 != 0) null else colorFilter,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode])
    }
}
