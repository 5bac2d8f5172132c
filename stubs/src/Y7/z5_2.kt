// Stands for coil3.compose.SingletonAsyncImageKt (short name Y7.z5_2): c = AsyncImage lowered with an
// explicit Composer and its $default mask, as SectionRenderer calls it: (model, modifier, then eight
// arguments the callers leave at their defaults, composer, changed, defaults). The image is cropped
// to the modifier's bounds.
package Y7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object z5_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        model: Any?, modifier: Modifier?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Boolean, a7: Any?, a8: Any?, a9: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model = model, contentDescription = null, modifier = modifier ?: Modifier, contentScale = ContentScale.Crop)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
