package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The labelled items of UiShapeUtils as the lowered callers (showLabeledButton) call them: with an explicit
 * composer, its change flags and a defaults mask (bit 3: no start label).
 */
@Suppress("UNCHECKED_CAST")
object LabeledItems {
    @JvmStatic
    fun LabeledSwitchItem(
        label: String, modifier: Modifier, endLabel: Pair<*, *>?, startLabel: Pair<*, *>?, onStateChanged: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.ui2.LabeledSwitchItem(
                label, modifier, endLabel as Pair<ImageVector, String>?,
                if (defaults and 8 != 0) null else startLabel as Pair<ImageVector, String>?, onStateChanged as () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
