/*
 * Draws an info row through a lowered call. It builds a composable lambda and runs it directly
 * with the caller's Composer. This lets code that calls with an explicit composer reach a normal
 * composable layout.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.Dimens

/** An information row (the size guide's): its icon, then its title over its text; called with the composer. */
object InfoItems {
    @JvmStatic
    fun infoItem(title: String, text: String, icon: ImageVector, modifier: Modifier?, composer: Composer, changed: Int) {
        // The icon sits on the left and the column on the right, vertically centred with
        // Dimens.itemSpacing between them.
        val body: @Composable () -> Unit = {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                // A null content description means accessibility services do not announce the
                // icon.
                Icon(icon, null)
                Column {
                    Text(title)
                    Text(text)
                }
            }
        }
        // The caller's changed flags are not passed on; 0 is given instead.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
