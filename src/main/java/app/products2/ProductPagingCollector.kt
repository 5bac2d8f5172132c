/*
 * Sits between a paged product flow and the real collector. It merges each successful page into
 * the list already shown and saves which facets are narrowed before it passes the state on. The
 * earlier list arrives through the filters parameter, and maxPages decides whether a page replaces
 * that list or extends it. States that are not successes pass straight through.
 */
package app.products2

import app.filters.values
import app.model2.FacetFilterPriceEntity
import app.model2.FacetFilterValueEntity
import app.model2.FacetRangeEntity
import app.model2.FacetValueEntity
import app.model2.ProductLightListEntity
import app.productlist.ProductListInteractor
import result.SuccessResult
import app.ui.state.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ProductPagingCollector(
    private val delegate: FlowCollector<ViewState<ProductLightListEntity>>,
    private val maxPages: Int,
    private val filters: ProductLightListEntity?,
    private val interactor: ProductListInteractor
) : FlowCollector<ViewState<ProductLightListEntity>> {

    override suspend fun emit(value: ViewState<ProductLightListEntity>) {
        val state: ViewState<ProductLightListEntity> = if (value is SuccessResult) {
            // A success whose value is null throws here.
            val page = value.value!!
            // The first page replaces the list, the next ones are appended to the products already loaded
            val merged = if (maxPages == 1) {
                value
            } else {
                // With 20 products already held and a page of 20, the merged list has 40 products,
                // the old ones first; every other field comes from the new page.
                val oldProducts = filters?.products ?: emptyList()
                SuccessResult(page.copy(products = oldProducts + page.products))
            }

            // Keeps only the facets the user has narrowed down
            val selectedFilters = page.filters.mapNotNull { filter ->
                when (filter) {
                    is FacetRangeEntity -> {
                        // An untouched range is dropped: a selection of 0..100 over a range of
                        // 0..100 gives no filter, while 10..50 becomes a price filter with min 10
                        // and max 50.
                        if (filter.selectedRange == filter.range) {
                            null
                        } else {
                            FacetFilterPriceEntity(
                                filter.name,
                                filter.selectedRange.min,
                                filter.selectedRange.max
                            )
                        }
                    }
                    is FacetValueEntity -> {
                        if (filter.values.any { it.selected }) {
                            FacetFilterValueEntity(
                                filter.name,
                                filter.values.filter { it.selected }.map { it.value }
                            )
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
            // collect() waits until the facet filter flow completes, so the merged state is
            // emitted only after that.
            interactor.facetFiltersRepository.observeFacetFilters(selectedFilters).collect()
            merged
        } else {
            value
        }
        delegate.emit(state)
    }
}
