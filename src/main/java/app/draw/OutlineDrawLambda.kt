package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

/**
 * Draw block of the "unknown" colour swatch: a diagonal stroke in [color] across a square of
 * [sizeDp] dp, from bottom left to top right, drawn behind the content.
 */
class OutlineDrawLambda(@JvmField val color: Long, @JvmField val sizeDp: Float, @JvmField val kind: Int) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val side = with(scope) { sizeDp * density }
        val stroke = scope.density
        return scope.onDrawBehind {
            drawLine(Color(color.toULong()), Offset(0f, side), Offset(side, 0f), stroke)
        }
    }
}
