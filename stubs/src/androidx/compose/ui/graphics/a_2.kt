// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt: b(...) = graphicsLayer$default with the
// arguments R8 kept (scaleX, scaleY, alpha, translationX, translationY, shape, clip, compositingStrategy) and the
// $default mask (bit set = that parameter takes its default; bits 0-4 the floats, 11 shape, 12 clip).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, compositingStrategy: Int, defaults: Int,
    ): Modifier {
        fun keep(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (keep(0)) scaleX else 1f,
            scaleY = if (keep(1)) scaleY else 1f,
            alpha = if (keep(2)) alpha else 1f,
            translationX = if (keep(3)) translationX else 0f,
            translationY = if (keep(4)) translationY else 0f,
            shape = if (keep(11)) shape ?: RectangleShape else RectangleShape,
            clip = keep(12) && clip,
            compositingStrategy = CompositingStrategy.Offscreen.takeIf { compositingStrategy == 1 }
                ?: if (compositingStrategy == 2) CompositingStrategy.ModulateAlpha else CompositingStrategy.Auto,
        )
    }
}
