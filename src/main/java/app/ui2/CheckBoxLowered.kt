package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The check box as its restart lambda (app.compose.ScreenContentLambda) calls it: with a modifier and an explicit
 * composer; the box is [checkBox] placed by the modifier.
 */
@Suppress("UNUSED_PARAMETER")
fun checkBox(modifier: Modifier, checked: Boolean, enabled: Boolean, onClick: (Boolean) -> Unit, composer: Composer, changed: Int, default: Int) {
    val body: @Composable () -> Unit = { Box(modifier) { checkBox(checked, enabled, onClick) } }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
