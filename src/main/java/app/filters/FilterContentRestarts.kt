package app.filters

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import app.model2.LabelledValue
import app.model2.ProductLightListEntity
import app.screens.ActionRunner
import app.shop.SearchAction
import app.shop.SwitchingAction
import app.ui.screens.SearchFilterContent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import result.Result
import result.SuccessResult

/** Runs SearchFilterContent.FilterContent again with the same arguments. */
class FilterContentRestart(
    val scaffold: MainScaffoldController,
    val result: Result<*>,
    val numSort: Int,
    val searchType: String,
    val categoryName: String?,
    val onClickChangeCategory: SearchAction,
    val onSelectedValuesChanged: FilterUpdateLambda,
    val onResetFilters: SwitchingAction,
    val onApplyFilters: ActionRunner,
    val onBack: ActionRunner,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchFilterContent.FilterContent(
            scaffold, result, numSort, searchType, categoryName, onClickChangeCategory, onSelectedValuesChanged,
            onResetFilters, onApplyFilters, onBack, composer, K0.b_2.E(changed or 1),
        )
    }
}

/** Runs SearchFilterContent.FilterItemContent again with the same arguments, through FilterComposeWrapper (kind 0, the only one used). */
class FilterItemRestart(
    val selectedFilter: LabelledValue,
    val enabled: Boolean,
    val onSelectedValuesChanged: FilterUpdateLambda,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { FilterComposeWrapper(selectedFilter, enabled, onSelectedValuesChanged, changed, kind)() }
        (body as (Composer, Int) -> Unit).invoke(composer, force)
    }
}

/**
 * The effect keyed on the filters result: once it holds the product list, its facets become the
 * selected facets the sections are built from. Other states keep the facets shown so far.
 */
class SelectedFacetsEffect(
    val result: Result<*>,
    val selectedFacets: androidx.compose.runtime.MutableState<List<*>>,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val list = (result as? SuccessResult<*>)?.value as? ProductLightListEntity
        if (list != null) {
            selectedFacets.value = list.filters
        }
        return Unit
    }
}
