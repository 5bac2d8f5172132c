/*
 * Shows a material3 filter chip built as a composable lambda and run straight in the caller's
 * composer; selected sets the chip's checked look and a click calls onClick.
 */
package chips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An applied filter's chip (app.ui.components.ProductRowContent, id 3): its label; a click hands on [onClick]. */
object FilterChip {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(label: String, onClick: Function0<*>, modifier: Modifier?, selected: Boolean, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier.
        val body: @Composable () -> Unit = {
            androidx.compose.material3.FilterChip(selected, { onClick() }, { Text(label) }, modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
