/*
 * Builds a tracking key from the user's facet filters and launches click tracking only when that
 * key differs from the one stored on the view model. Non-sort filters are grouped by key, joined
 * with commas inside a group and with bars between groups, and an optional sort filter adds its
 * localized label.
 */
package app.ui.productlist

import androidx.lifecycle.viewModelScope
import app.filters.FacetFilter
import app.filters.SortOption
import app.shopping.ClickTrackingCoroutine
import app.shopping.TrackingViewModel
import app.functions.SwitchLambda
import app.ui2.KeyUtils
import kotlinx.coroutines.launch

class FacetFilterSync(
    val userSelectedFacetFilters: List<FacetFilter>,
    val viewModel: TrackingViewModel,
    val fixedFilters: List<Any>,
) {
    suspend fun run() {
        // An empty selection returns before anything is built, stored or tracked.
        if (userSelectedFacetFilters.isEmpty() ) {
            return
        }
        val fixedPart = fixedFilters.joinToString(",", transform = SwitchLambda(17) as (Any) -> CharSequence)
        val facetOnlyFilters = userSelectedFacetFilters.filter { it.facetKey != "SORT" }
        // groupBy keeps keys in first-appearance order, so filters A(color), B(size), C(color)
        // give groups [A, C] then [B], and variablePart reads "<A>,<C>|<B>", with each item
        // formatted by the transform.
        val variablePartGroups = facetOnlyFilters.groupBy { it.facetKey }.values
        val variablePart = variablePartGroups.joinToString("|") {
            it.joinToString(",", transform = SwitchLambda(18) as (FacetFilter) -> CharSequence)
        }
        var variablePartNames = facetOnlyFilters.map { it.facetLabel }.m0().joinToString(",")
        // Only the first filter keyed "SORT" is used.
        val sortFilter = userSelectedFacetFilters.find { it.facetKey == "SORT" }
        val finalVariablePart = if (sortFilter != null) {
            // The literal "Trier par" is appended to the names; with no other facets the names
            // become ",Trier par" and the variable part starts with "|".
            variablePartNames += "," + "Trier par"
            val sortEnum = SortOption.findByName(sortFilter.value)
            val sortLabel = viewModel.appContext.getString(sortEnum.labelRes)
            "$variablePart|$sortLabel"
        } else {
            variablePart
        }
        val currentFilterId = KeyUtils.toKey("$finalVariablePart$variablePartNames")
        // Only track again when the selection differs from the last tracked one
        if (viewModel.userId != currentFilterId) {
            // The id is stored before launching, so a repeated call with the same selection
            // returns without tracking, even while the earlier launch is still running.
            viewModel.userId = currentFilterId
            viewModel.viewModelScope.launch(
                block = { ClickTrackingCoroutine(
                    viewModel,
                    fixedPart,
                    variablePartNames,
                    finalVariablePart,
                ) },
            )
        }
    }
}
