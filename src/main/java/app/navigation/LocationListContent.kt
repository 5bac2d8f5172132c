/*
 * Renders one row of a lazy store list: a distance text remembered from the optional location,
 * then storeDetailsSection with the current selection, then an optional divider. The section's
 * callback is a ResponseCallback of kind 0, which writes the store it receives into the shared
 * selection state on the given scope.
 */
package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import android.location.Location
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.model2.StoreEntity
import app.ui2.ComposeUiHelpers
import app.ui2.StoreSearchComposables
import kotlinx.coroutines.CoroutineScope

class LocationListContent(
    private val items: List<StoreEntity>,
    private val location: Location?, private val palette: ColorTheme, private val indices: List<StoreEntity>,
    private val context: Context,
    private val state: MutableState<StoreEntity?>, private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // This throws IndexOutOfBoundsException unless index is below items.size.
        val item = items.get(index)
        // Keyed on item and location, so the distance text is recomputed when either
        // changes.
        val distance = remember(item, location) { formatDistance(item, context, location) }
        StoreSearchComposables.storeDetailsSection(item, state.value, distance, palette, ResponseCallback(0, scope, state))
        // The divider is skipped only at indices.lastIndex. With three entries in indices, rows 0
        // and 1 get one and row 2 does not.
        if (index != indices.lastIndex) {
            HorizontalDivider(modifier = Modifier.padding(top = Dimens.itemSpacing), thickness = 0.0.dp, color = ComposeUiHelpers.resolveTextColor(CompleteColor(ColorToken.dividerLight, ColorToken.dividerDark, palette)))
        }
    }
}
