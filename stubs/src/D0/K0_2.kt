// Stands for androidx.compose.material3.IconKt: a = Icon(ImageVector, ...), b = Icon(Painter, ...),
// lowered with an explicit Composer and the $default mask (4 = modifier, 8 = tint).
package D0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object K0_2 {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        // The changed flag is ignored: run always invokes the body with 0 rather than passing the
        // caller's change bits on.
        run(composer) {
            Icon(imageVector, contentDescription, modifierOf(modifier, defaults), tintOf(tint, defaults) ?: LocalContentColor.current)
        }
    }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        run(composer) {
            Icon(painter, contentDescription, modifierOf(modifier, defaults), tintOf(tint, defaults) ?: LocalContentColor.current)
        }
    }

    private fun modifierOf(modifier: Modifier?, defaults: Int): Modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier

    private fun tintOf(v: Any?, defaults: Int): Color? = if (defaults and 8 != 0) null else when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> null
    }

    private fun run(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
