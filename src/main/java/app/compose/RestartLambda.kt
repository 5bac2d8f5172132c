/*
 * Holds the arguments of one SearchFilterBar call so that the bar can be composed again on its own
 * with the same values.
 */
package app.compose

import androidx.compose.runtime.Composer
import app.filters.FilterUpdateLambda
import app.model2.FacetValueEntity
import app.shop.SearchAction
import app.ui.screens.SearchFilterContent

/** Runs SearchFilterContent.SearchFilterBar again with the same arguments (kind 1, the only one used). */
class RestartLambda(
    val searchType: String,
    val filters: List<FacetValueEntity>,
    val onClickOnFilter: (FacetValueEntity) -> Unit,
    val enabled: Boolean,
    val onSelectedValuesChanged: FilterUpdateLambda,
    val categoryName: String?,
    val onClickChangeCategory: SearchAction,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the lowest change bit before the value goes through K0.b_2.E; the
        // force argument passed in is not read.
        SearchFilterContent.SearchFilterBar(
            searchType, filters, onClickOnFilter, enabled, onSelectedValuesChanged, categoryName,
            onClickChangeCategory, composer, K0.b_2.E(changed or 1),
        )
    }
}
