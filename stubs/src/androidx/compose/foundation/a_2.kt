// Stands for androidx.compose.foundation.BackgroundKt merged with HoverableKt: b = background(color,
// shape), a = background(brush, shape), d = hoverable(interactionSource). A colour is a Color or its
// packed Long value.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    /** background(brush, shape, alpha) with the defaults marked in mask (2 = shape, 4 = alpha). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier = modifier.hoverable(interactionSource)

    private fun colorOf(v: Any?): Color = when (v) { is Color -> v; is Long -> Color(v.toULong()); else -> Color.Unspecified }
}
