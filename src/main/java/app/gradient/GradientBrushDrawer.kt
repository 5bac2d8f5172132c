/*
 * Draws a composable's own content first, then paints a two-colour horizontal gradient rectangle
 * over it. The gradient is blended with SrcIn, so it shows only where the content left pixels, and
 * it takes the content's alpha.
 */
package app.gradient

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class GradientBrushDrawer(
    private val radius: Float,
    private val startColor: Color,
    private val endColor: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        // Content must be drawn before the rectangle, because SrcIn masks the brush against the
        // pixels already there.
        drawWithContent.drawContent()
        // Both stops share one position, so the two colours meet in a hard edge.
        val centerStart = radius to startColor
        val centerEnd = radius to endColor
        // An endX of positive infinity makes the gradient span the whole drawing width from the
        // left edge.
        drawWithContent.drawRect(
            Brush.horizontalGradient(centerStart, centerEnd, startX = 0f, endX = Float.POSITIVE_INFINITY),
            blendMode = BlendMode.SrcIn
        )
    }
}
