/*
 * Draws the rows of the sort popup. The class is a composable lambda: invoke wraps a @Composable
 * body and runs it with the given composer. The body lays out a column menuWidth dp wide on the
 * sheet background. It then adds one full-width text row for each entry of itemList and tints the
 * row equal to selectedItem. A click reports the row's sort and then clears expanded, the shared
 * state that keeps the popup open.
 */
package pd

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.ProductSort
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.resolveTextColor

/**
 * Content of the sort popup: one row per sort order, menuWidth dp wide, the selected one on the
 * selected colour. Clicking a row hands its sort to onItemClick and closes the popup.
 */
class c_2(
    private val menuWidth: Int,
    private val itemList: List<*>,
    private val selectedItem: ProductSort,
    private val onItemClick: Function1<Any?, Unit>,
    private val expanded: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    /**
     * The caller's changed mask is not passed on; the body always runs with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(
                Modifier
                    .width(menuWidth.dp)
                    .background(CompleteColor(ColorToken.sheetBackground, ColorToken.sheetBackgroundVariant).resolveTextColor())
            ) {
                for (item in itemList) {
                    // Every entry must be a ProductSort, or this cast throws a ClassCastException.
                    val sort = item as ProductSort
                    // The comparison uses equals, so a sort equal to selectedItem is highlighted
                    // even if it is another instance.
                    val background = if (sort == selectedItem) {
                        // The selected colour at alpha 0.12 over the sheet background.
                        CompleteColor(ColorToken.selectedLight, ColorToken.selectedDark).resolveTextColor().copy(alpha = 0.12f)
                    } else {
                        // Unselected rows are transparent, so the column's sheet background shows
                        // through.
                        ColorToken.transparent
                    }
                    // The row shows the sort's id as its text.
                    Text(
                        text = sort.id,
                        color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark).resolveTextColor(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(background)
                            .clickable {
                                // Reports the sort first, then closes, so onItemClick runs while
                                // the popup is still open.
                                onItemClick(sort)
                                expanded.value = false
                            }
                            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                    )
                }
            }
        }
        // This runs a parameterless @Composable lambda as a function of the composer and a changed
        // mask.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
