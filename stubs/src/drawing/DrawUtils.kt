// Stands for DrawScope's drawRect with a Brush, called in its $default form: drawPainter(scope, brush, topLeft,
// size, alpha, style, blendMode, mask), topLeft and size packed as Offset and Size are; bit 3 of the mask takes the
// default alpha; its one caller also takes the default colour filter and blend mode (bits 5, 6). PaintStyle stands for DrawStyle (Fill or a Stroke).
// Which of drawRect and drawOval (same form) the call meant is not shown by the code: drawRect is a guess.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

typealias PaintStyle = DrawStyle

object DrawUtils {
    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun low(packed: Long) = Float.fromBits(packed.toInt())

    fun drawPainter(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int, mask: Int) =
        scope.drawRect(
            brush, Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
            if (mask and 8 != 0) 1f else alpha, style,
        )
}
