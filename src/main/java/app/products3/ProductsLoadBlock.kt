package app.products3

import kotlinx.coroutines.CoroutineScope

/**
 * What the product list screen runs each time its lifecycle reaches CREATED
 * (RepeatOnLifecycleCoroutine / LoadProductsSuspend): the filters chosen on the filters screen (kept
 * in the facet filters cache) are taken up, the list is loaded again from page 0 and the block
 * returns once that load has finished or was cancelled. With the same filters and a list already loaded (back from
 * a product) the list stays as it is, with its pages and place.
 */
class ProductsLoadBlock(val viewModel: ProductListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cached = viewModel.filtersRepository.filterCache.facetsFilterCache.current.value
        if (cached == viewModel.categories.value && viewModel.sortState.value != ListStatus.INITIAL) return
        viewModel.categories.value = cached
        viewModel.reload()
        viewModel.loadJob?.join()
    }
}
