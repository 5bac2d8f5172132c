// Stands for an R8-merged holder of Compose composables: g = rememberSaveable(inputs, saver, init),
// e = Image(painter, contentDescription, modifier, ...) (mask 8 = alignment left at its default).
package Y7

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object Z4_2 {
    @JvmStatic
    fun g(inputs: Array<out Any?>, saver: Saver<Any?, out Any>?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? {
        // defaults is ignored: a null saver becomes autoSaver, as in rememberSaveable, but a
        // passed saver is kept even when its defaults bit is set.
        val body: @Composable () -> Any? = {
            @Suppress("UNCHECKED_CAST")
            rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any?).invoke(composer, 0)
    }

    @JvmStatic
    fun e(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
