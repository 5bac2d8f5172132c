package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The app's theme around [content] (SystemBarsColors.SystemBarsTheme), lowered: default bit 1 leaves darkTheme
 * false, bit 2 leaves dynamicColor true.
 */
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val inner = content as @Composable () -> Unit
    val body: @Composable () -> Unit = {
        SystemBarsColors.SystemBarsTheme(defaults and 1 == 0 && darkTheme, defaults and 2 != 0 || dynamicColor, inner)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
