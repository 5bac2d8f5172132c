package Y7

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * The line between two sections of the product page (ItemContentLambda's static items), as the lowered
 * items call it: a(changed, composer).
 */
object h7_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { HorizontalDivider(Modifier, Dimens.dividerThickness) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
