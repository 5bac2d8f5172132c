/*
 * Holds two function objects for the product-list screen. One closes the product sheet by nulling
 * the shared selection state. The other redraws searchScreen from its saved arguments with the
 * caller's composer.
 */
package app.ui.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.scope.ScreenScope
import app.ui.screens.searchScreen

/** Kind 6: closes the product sheet by clearing the selection. */
class DismissAction(val kind: Int, val selection: MutableState<*>) : () -> Unit {
    /**
     * Writing null recomposes every reader of selection, and that recomposition hides the sheet.
     */
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (selection as MutableState<Any?>).value = null
    }
}

/** Recomposes the product-list screen with the same arguments. */
class SearchScreenRestart(
    val scope: ScreenScope,
    val searchType: String,
    val termsOrCatId: String,
    val extra: String?,
    val results: List<*>?,
    val onClickBack: () -> Unit,
    val onClickOnFilters: (Any?) -> Any?,
    val onProductClick: (Any) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Saved flags go through K0.b_2.E after changed or 1 sets their lowest bit.
        scope.searchScreen(
            searchType, termsOrCatId, extra, results, onClickBack, onClickOnFilters, onProductClick,
            composer, K0.b_2.E(changed or 1),
        )
    }
}
