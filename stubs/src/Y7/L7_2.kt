// Stands for androidx.activity.compose.BackHandlerKt: a(enabled, onBack, composer, changed, defaults) =
// BackHandler(enabled, onBack); bit 1 of defaults leaves enabled at its default, true.
package Y7

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object L7_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { BackHandler(enabled || defaults and 1 != 0) { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
