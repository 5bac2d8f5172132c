/*
 * Draws a full-width clickable row holding the current category name and a forward arrow, as
 * content of a column scope. A tap runs the change-category action.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.shop.SearchAction
import app.theme.Dimens

/**
 * The category card of the filters (category and URL searches): the category the list is on; a
 * tap opens the category choice.
 */
class CategoryCardContent(
    val categoryName: String,
    val onClickChangeCategory: SearchAction,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed flags equal 16 and the composer is skipping, nothing is redrawn
        // and the earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The clickable comes before the padding in the chain, so the padded area is also
        // tappable.
        val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClickChangeCategory() }
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 makes the name take the free width, which pushes the arrow to the row's
                // end.
                Text(text = categoryName, modifier = Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
        // The body runs with changed 0, not the caller's flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
