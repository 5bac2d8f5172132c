// Stands for androidx.compose.foundation.ImageKt, lowered with an explicit Composer and the $default mask:
// a = Image(ImageVector, ...), b = Image(Painter, ...) with contentDescription, alignment, alpha and colorFilter
// trimmed to their defaults, c = Image(ImageBitmap, ...).
package Y7

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

object S7_2 {
    @JvmStatic
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Only bit 32 of defaults (alpha) is read; other arguments reach Image as passed, with
        // null meaning the default, whereas the lowered Compose Image ignores every argument whose
        // defaults bit is set.
        run(composer) {
            Image(imageVector, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
                if (defaults and 32 != 0) 1f else alpha, colorFilter)
        }
    }

    @JvmStatic
    fun b(painter: Painter, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) {
        run(composer) {
            Image(painter, null, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
        }
    }

    @JvmStatic
    fun c(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, composer: Composer, changed: Int, defaults: Int) {
        run(composer) {
            Image(bitmap, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center)
        }
    }

    private fun run(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
