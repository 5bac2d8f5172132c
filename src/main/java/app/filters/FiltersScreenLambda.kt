/*
 * Captures everything FilterContent needs, so the whole filter screen can be passed around and
 * composed later as one no-argument composable. invoke calls FilterContent as an extension on
 * screenScope.
 */
package app.filters

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import app.model2.ProductLightListEntity
import app.screens.ActionRunner
import app.shop.SearchAction
import app.shop.SwitchingAction
import app.ui.screens.FilterContent
import result.Result

class FiltersScreenLambda(
    val screenScope: MainScaffoldController,
    val productsResource: Result<ProductLightListEntity>,
    val flags: Int,
    val searchType: String,
    val categoryName: String?,
    val onClickChangeCategory: SearchAction,
    val onSelectedValuesChanged: FilterUpdateLambda,
    val onResetFilters: SwitchingAction,
    val onApplyFilters: ActionRunner,
    val onBack: ActionRunner,
    val changedBits: Int,
) {
    @Composable
    operator fun invoke() {
        // The stored values go through in constructor order; none of them are read or changed
        // here, so the filter callbacks reach FilterContent exactly as they were built.
        screenScope.FilterContent(
            productsResource,
            flags,
            searchType,
            categoryName,
            onClickChangeCategory,
            onSelectedValuesChanged,
            onResetFilters,
            onApplyFilters,
            onBack,
        )
    }
}
