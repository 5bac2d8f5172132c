// Stands for androidx.compose.foundation.ImageKt.Image(painterResource(id)) under a readable name, lowered:
// icon(resId, modifier, contentDescription, alignment, contentScale, alpha, ..., composer, changed, defaults).
package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object Icons {
    @JvmStatic
    fun icon(
        resId: Int, modifier: Modifier?, contentDescription: String?, alignment: Any?, contentScale: Any?, alpha: Any?,
        flag: Boolean, colorFilter: Any?, tint: Any?, extra: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        material.runComposable(composer) {
            Image(painter = painterResource(resId), contentDescription = contentDescription, modifier = modifier ?: Modifier)
        }
    }
}
