// Stands for the draw call animation/OffsetLambda makes over its content, in its $default form:
// drawPainter(scope, painter, topLeft, size, alpha, style, blendMode, mask), topLeft and size packed as Offset and Size
// are; bit 3 of the mask takes the default alpha. The painter is drawn at topLeft in size; a Painter takes no draw
// style or blend mode, so those two are not used. PaintStyle stands for DrawStyle (Fill or a Stroke).
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter

typealias PaintStyle = DrawStyle

object DrawUtils {
    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun low(packed: Long) = Float.fromBits(packed.toInt())

    fun drawPainter(scope: DrawScope, painter: Painter, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int, mask: Int) =
        scope.translate(high(topLeft), low(topLeft)) {
            with(painter) { draw(Size(high(size), low(size)), if (mask and 8 != 0) 1f else alpha) }
        }
}
