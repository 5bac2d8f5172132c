/*
 * Turns the result of an environment lookup into a paged product list flow and forwards it to the
 * collector. The environment supplies the base and static urls, and the query type picks which
 * cache method loads the products. ProductPagingFlow then wraps those products with the maximum
 * count, the current list and the interactor.
 */
package app.products2

import app.model2.EnvironmentEntity
import app.model2.NamedItem as ProductFilterEntity
import app.model2.ProductLightListEntity
import app.model2.ProductSort
import app.productlist.ProductListInteractor
import result.SuccessResult
import app.ui.state.ViewState
import app.products2.environmentError as createEnvironmentError
import app.ui2.dataOrNull as valueOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ProductListLoader(
    private val interactor: ProductListInteractor,
    private val query: ProductQuery,
    private val maxCount: Int,
    private val minPages: Int,
    private val filters: List<ProductFilterEntity>,
    private val sortType: ProductSort?,
    private val pageSize: Boolean,
    private val product: ProductLightListEntity?
) {

    suspend fun collect(collector: FlowCollector<ViewState<ProductLightListEntity>>, result: SuccessResult<*>) {
        // The cast only accepts null or an EnvironmentEntity; a null value leads to the
        // environment error flow.
        val environment = result.valueOrNull() as EnvironmentEntity?
        val upstream: Flow<ViewState<ProductLightListEntity>> = if (environment == null) {
            createEnvironmentError(interactor.logger)
        } else {
            val baseUrl = environment.getLocalizedWeb().url
            val cdnUrl = environment.staticUrl

            val repository = interactor.productsCaches
            // ProductQuery is sealed, so these three branches cover every query and need no else.
            val products = when (query) {
                is SearchQuery -> repository.search(query.value, maxCount, minPages, filters, sortType, pageSize, baseUrl, cdnUrl)
                is CategoryQuery -> repository.ldCategoryProducts(query.value, maxCount, filters, sortType, pageSize, baseUrl, cdnUrl)
                // Landing pages are loaded without filters
                is UrlQuery -> repository.getUldProducts(query.value, maxCount, emptyList(), sortType, pageSize, baseUrl, cdnUrl)
            }
            ProductPagingFlow(products, maxCount, product, interactor)
        }

        // Suspends until the chosen flow completes and forwards every state it produces.
        collector.emitAll(upstream)
    }
}
