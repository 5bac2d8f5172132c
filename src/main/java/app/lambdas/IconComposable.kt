package app.lambdas

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An icon of [imageVector] tinted [tint] (material3 Icon), lowered: default bit 1 leaves the modifier, bit 2 the
 * content description at their defaults.
 */
fun IconComposable(imageVector: ImageVector, modifier: Modifier?, contentDescription: String?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
