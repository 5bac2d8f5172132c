/*
 * Builds a composable lambda that renders CatalogScreen in the given CatalogScope, passing the
 * callbacks, modifier, state and tracking view model through unchanged.
 */
package app.catalog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog.callbacks.CategoryCallback
import app.catalog.callbacks.ClickCallback
import app.catalog.callbacks.SelectionCallback
import app.scope.CatalogScope
import app.shopping.TrackingViewModel
import app.ui2.CatalogScreen

/**
 * Nothing is rendered until the returned lambda is invoked, and each invocation forwards the same
 * captured arguments, with items cast to a list of TaxonomyNode.
 */
internal fun catalogScreenLambda(
    scope: CatalogScope,
    onClickOnUniverse: SelectionCallback,
    onClickOnCategory: CategoryCallback,
    onClickOnAllCategories: SelectionCallback,
    onClickOnSearchBar: ClickCallback,
    onClickOnScan: ClickCallback,
    modifier: Modifier,
    uiState: CatalogState,
    trackingViewmodel: TrackingViewModel,
    items: List<Any?>,
): @Composable () -> Unit = {
    scope.CatalogScreen(
        onClickOnUniverse,
        onClickOnCategory,
        onClickOnAllCategories,
        onClickOnSearchBar,
        onClickOnScan,
        modifier,
        uiState,
        trackingViewmodel,
        items as List<app.model2.TaxonomyNode>,
    )
}
