package app.products2

import app.model2.NamedItem
import app.model2.ProductEntity
import app.model2.ProductLightListEntity
import app.model2.ProductSort
import app.products3.facetFilterStrings
import app.remote.CategoryProductsCollector
import app.remote.TermsFetcher
import app.remote.UrlListFetcher
import app.ui.state.ViewState
import app.model2.SellerEntity
import app.remote.ProductCaches
import app.ui2.AppUtils
import app.ui2.toProductDetail
import app.ui3.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** The error flow of a request made without a selected environment; the error is logged once, here. */
fun <T> environmentError(logger: Logger2): Flow<Result<T>> {
    val error = IllegalStateException("Selected environment should not be null")
    logger.logError(error.message, null, error)
    return flowOf(ErrorResult(error, error.message ?: ""))
}

/** The detail of one product from the backend, mapped with the shop's web and image base URLs. */
fun ProductCaches.observeProduct(productId: String, webBaseUrl: String, staticUrl: String): Flow<Result<ProductEntity>> =
    flow<Result<ProductEntity>> {
        emit(IdleState)
        val product = productsApi.productDetailApiService.getProductById(productId)
        emit(SuccessResult(product.toProductDetail(webBaseUrl, staticUrl, null)))
    }.catch { emit(ErrorResult(it, it.message ?: "getProductById failed")) }

/** The marketplace seller of an offer; its page on the shop's web site (the backend gives its path). */
fun ProductCaches.observeSeller(sellerId: Int, webBaseUrl: String): Flow<Result<SellerEntity>> =
    flow<Result<SellerEntity>> {
        emit(IdleState)
        val seller = productsApi.productDetailApiService.getSellerProducts(sellerId)
        emit(SuccessResult(SellerEntity(seller.name, seller.pageUrl?.let { AppUtils.buildWebUrl(webBaseUrl, it) }, seller.returnPolicy)))
    }.catch { emit(ErrorResult(it, it.message ?: "getSellerProducts failed")) }

// The repository's searches of one page of a product list, as ProductListLoader calls them: the terms search, a
// category's products and a landing page's (url) products, with the selected facets as the search's strings.

@Suppress("UNCHECKED_CAST")
fun ProductCaches.search(terms: String, pageIndex: Int, pageSize: Int, filters: List<NamedItem>, sort: ProductSort?, facetsOnly: Boolean, webUrl: String, staticUrl: String) =
    flow<Any?> { TermsFetcher(this@search, sort, facetFilterStrings(filters), facetsOnly, pageIndex, pageSize, terms, webUrl, staticUrl).invoke(this) } as Flow<ViewState<ProductLightListEntity>>

@Suppress("UNCHECKED_CAST")
fun ProductCaches.ldCategoryProducts(categoryId: String, pageIndex: Int, filters: List<NamedItem>, sort: ProductSort?, facetsOnly: Boolean, webUrl: String, staticUrl: String) =
    flow<Any?> {
        CategoryProductsCollector(this@ldCategoryProducts, sort, listOf(categoryId), facetFilterStrings(filters).joinToString(";"), facetsOnly, pageIndex, webUrl, staticUrl)
            .invokeSuspend(this as FlowCollector<Result<*>>)
    } as Flow<ViewState<ProductLightListEntity>>

@Suppress("UNCHECKED_CAST")
fun ProductCaches.getUldProducts(url: String, pageIndex: Int, filters: List<NamedItem>, sort: ProductSort?, facetsOnly: Boolean, webUrl: String, staticUrl: String) =
    flow<Any?> { UrlListFetcher(this@getUldProducts, sort, facetFilterStrings(filters), url, facetsOnly, pageIndex, webUrl, staticUrl).invoke(this) } as Flow<ViewState<ProductLightListEntity>>
