// Stands for androidx.compose.material3.SurfaceKt.Surface, lowered: surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, border, content, composer, changed, defaults); null/0 = the default.
package app.lambdas

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    /**
     * This stub ignores contentColor, so the content colour is contentColorFor(color), Surface's
     * default, and it ignores changed and defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val inner = content as @Composable () -> Unit
        val body = @Composable {
            Surface(
                modifier = modifier ?: Modifier, shape = shape ?: RectangleShape, color = color,
                tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, border = border, content = inner,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
