/*
 * Runs one of two actions against a scope supplied at call time, then returns Unit. Mode 0 places
 * a Placeable with a layer at the sum of two packed offsets. Any other mode draws the content and
 * then paints a Painter over it with the given PaintStyle. The constructor fields are untyped, so
 * each branch casts them, and a mode that does not match the argument types fails with
 * ClassCastException.
 */
package animation

import drawing.DrawUtils
import drawing.PaintStyle
import androidx.compose.ui.graphics.painter.Painter
import layer.LayerConfig
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntOffset

internal class OffsetLambda(
    private val it: Any,
    private val first: Long,
    private val second: Long,
    private val scope: Any,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (mode) {
            0 -> {
                val placementContext = target as PlacementScope
                val layer = scope as LayerConfig
                val placeable = it as Placeable
                // Sums the packed x (high 32 bits) and y (low 32 bits) components
                val x = (first shr 32).toInt() + (second shr 32).toInt()
                // The low 32 bits are truncated back to Int, so negative y values keep their sign.
                // For example, x 1+2 and y -1+3 give x 3 and y 2. A sum beyond Int range wraps.
                val y = (first and 0xffffffffL).toInt() + (second and 0xffffffffL).toInt()
                // Masking y stops a negative value from spilling into the x half when the two
                // halves are repacked.
                val offset = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
                with(placementContext) { placeable.placeWithLayer(
                    IntOffset(offset),
                    0f,
                    layer
                ) }
            }
            else -> {
                val drawContext = target as ContentDrawScope
                // Content is drawn before the painter, so the painter appears on top of it.
                drawContext.drawContent()
                val style = scope as PaintStyle
                DrawUtils.drawPainter(
                    drawContext,
                    it as Painter,
                    first,
                    second,
                    0f,
                    style,
                    0,
                    104
                )
            }
        }
        return Unit
    }
}
