package app.ui.product

import app.products3.ProductListViewModel

/**
 * The grid's item callback (kind 6): called with an item's index and its product as the item is shown;
 * the last loaded item asks the list view model for the next page.
 */
class ProductLambda(val kind: Int, val viewModel: ProductListViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(index: Any?, product: Any?) {
        val loaded = viewModel.productItems.value.size
        if (index is Int && index >= loaded - 1) viewModel.loadMoreProducts()
    }
}
