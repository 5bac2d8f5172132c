/*
 * Holds one suspend step that takes an upstream value and emits all items of one chosen flow into
 * the collector, with the branch picked by kind. Kinds 1 to 4 read an AppConfig from a
 * SuccessResult. When that config is null they emit the owner's error flow. Otherwise they build a
 * request or product-details flow from config URLs and the string argument, then pass it through
 * v_2 twice: first with a start step, then with a RequestErrorHandler whose middle number differs
 * per kind. Kind 0 handles store selection for a ProductService, and any other kind loads profile
 * details. Owner and argument are cast per kind, so a mismatched pair throws when invoked.
 */
package app.product

import android.net.Uri
import common.dataOrNull
import common.errorFlow
import errors.ErrorHandler
import features.FeatureConfig
import app.webview.FlowCollectorAdapter
import hf.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import mapping.ProfileDetailsFlow
import model.AppConfig
import model.SelectedStore
import app.model2.StoreEntity
import model.UserProfile
import app.products2.ProductsInteractor
import repository.ProductByEanRequest
import repository.ProductByEanStart
import repository.ProductDetailsFlow
import repository.ProductDetailsStart
import repository.ProductRepository
import repository.ProfileRepository
import repository.RequestErrorHandler
import repository.ScanCodeRequest
import repository.ScanCodeStart
import repository.ScanRepository
import repository.StoreLookupTask
import app.remote.StoreRepository
import repository.StoreSearchRequest
import repository.StoreSearchStart
import result.DataEmpty
import result.ResultState
import result.SuccessResult
import scan.ScanCodeUseCase
import wishlist.FetchWishList

/** Picks the next flow to emit from an upstream value; [kind] selects the variant. */
class ProductLookupSuspend(
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Each branch ends in exactly one emitAll, so the collector receives items from a single flow
     * per upstream value.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val service = owner as ProductService
                val code = argument as String?
                val result = value as ResultState?
                val flow: Flow<Any?> = run {
                    // The reload path needs both a session and a SuccessResult holding a
                    // SelectedStore; any other value falls through to the code lookup below.
                    // Example: session present, selected id "A", code "B" fetches the account for
                    // "A"; with code "A" only SuccessResult(Unit) is emitted.
                    if (service.authRepository.session != null && result is SuccessResult) {
                        val data = result.data
                        if (data is SelectedStore) {
                            // A different store is selected: reload the account for it.
                            return@run if (data.store.id != code) {
                                service.accountRepository.fetchAccount(data.store.id)
                            } else {
                                FlowCollectorAdapter(4, SuccessResult(Unit))
                            }
                        }
                    }
                    if (code != null) {
                        // The store lookup runs on the IO dispatcher and suspends until done, so
                        // selectStore below only ever sees a finished result.
                        val found = withContext(Dispatchers.IO, StoreLookupTask(service.storeRepository, code, null))
                        val store = dataOrNull(found) as StoreEntity?
                        if (store != null) {
                            service.storeRepository.selectStore(store)
                        }
                    }
                    // Success is emitted whether or not the code was null or the lookup found a
                    // store.
                    FlowCollectorAdapter(4, SuccessResult(Unit))
                }
                collector.emitAll(flow)
            }
            1 -> {
                // A null or non-SuccessResult value makes this cast throw before any flow is
                // chosen; only a null config leads to the error flow.
                val config = dataOrNull(value as SuccessResult) as AppConfig?
                val useCase = owner as ScanCodeUseCase
                val flow: Flow<Any?> = if (config == null) {
                    errorFlow(useCase.errorHandler as ErrorHandler)
                } else {
                    val repository = useCase.repository as ScanRepository
                    val webBaseUrl = config.urls().webBaseUrl
                    val staticImagesUrl = config.staticImagesUrl
                    val code = argument as String
                    val request = FlowCollectorAdapter(ScanCodeRequest(null, repository, code, webBaseUrl, staticImagesUrl))
                    // The handler's middle number is 9 here, compared with 0, 1 and 15 in the
                    // other config branches.
                    v_2(v_2(request, ScanCodeStart(2, null)), RequestErrorHandler(3, 9, null))
                }
                collector.emitAll(flow)
            }
            2 -> {
                val config = dataOrNull(value as SuccessResult) as AppConfig?
                val wishList = owner as FetchWishList
                val flow: Flow<Any?> = if (config == null) {
                    errorFlow(wishList.errorHandler as ErrorHandler)
                } else {
                    // A missing links object or a missing "sizeguide" key both leave the
                    // size-guide URL null, and the request is still built.
                    val sizeGuidePath = config.links()?.paths?.get("sizeguide") as String?
                    val sizeGuideUrl = if (sizeGuidePath != null) {
                        // appendEncodedPath adds the path without re-encoding it, so a stored path
                        // "guide/x" is appended as two segments after the web base URL's own path.
                        Uri.parse(config.urls().webBaseUrl).buildUpon().appendEncodedPath(sizeGuidePath).build().toString()
                    } else {
                        null
                    }
                    val repository = wishList.repository as ProductRepository
                    val webBaseUrl = config.urls().webBaseUrl
                    val ean = argument as String
                    val staticImagesUrl = config.staticImagesUrl
                    val request = FlowCollectorAdapter(
                        ProductByEanRequest(null, repository, ean, webBaseUrl, staticImagesUrl, sizeGuideUrl)
                    )
                    v_2(v_2(request, ProductByEanStart(2, null)), RequestErrorHandler(3, 0, null))
                }
                collector.emitAll(flow)
            }
            3 -> {
                val config = dataOrNull(value as SuccessResult) as AppConfig?
                val interactor = owner as ProductsInteractor
                val flow: Flow<Any?> = if (config == null) {
                    errorFlow(interactor.errorHandler)
                } else {
                    val sizeGuidePath = config.links()?.paths?.get("sizeguide") as String?
                    val sizeGuideUrl = if (sizeGuidePath != null) {
                        Uri.parse(config.urls().webBaseUrl).buildUpon().appendEncodedPath(sizeGuidePath).build().toString()
                    } else {
                        null
                    }
                    val repository = interactor.productRepository
                    val webBaseUrl = config.urls().webBaseUrl
                    val productId = argument as String
                    val staticImagesUrl = config.staticImagesUrl
                    // Unlike kinds 1, 2 and 4, product details come from observing the
                    // repository's product source, not from a request adapter.
                    val product = repository.productSource.observeProduct(productId)
                    val details = ProductDetailsFlow(product, webBaseUrl, staticImagesUrl, sizeGuideUrl)
                    v_2(v_2(details, ProductDetailsStart(2, null)), RequestErrorHandler(3, 1, null))
                }
                collector.emitAll(flow)
            }
            4 -> {
                // This branch reads data directly instead of through dataOrNull, but a null config
                // still leads to the error flow.
                val config = (value as SuccessResult).data as AppConfig?
                val wishList = owner as FetchWishList
                val flow: Flow<Any?> = if (config == null) {
                    errorFlow(wishList.errorHandler as ErrorHandler)
                } else {
                    // The same FetchWishList owner's repository is cast to ProductRepository in
                    // kind 2 and to StoreRepository here, so the owner passed must match the kind.
                    val repository = wishList.repository as StoreRepository
                    val query = argument as String
                    val countryCode = config.countryCode
                    val request = FlowCollectorAdapter(StoreSearchRequest(null, repository, query, countryCode))
                    v_2(v_2(request, StoreSearchStart(2, null)), RequestErrorHandler(3, 15, null))
                }
                collector.emitAll(flow)
            }
            else -> {
                val profile = (value as SuccessResult).data as UserProfile
                // Details are loaded only when the feature is enabled and the profile is not
                // linked; otherwise DataEmpty is emitted. A null data value makes the UserProfile
                // cast throw.
                val flow: Flow<Any?> = if ((owner as FeatureConfig).enabled && !profile.isLinked) {
                    val details = (argument as ProfileRepository).observeDetails(profile.id)
                    ProfileDetailsFlow(details, profile, 1)
                } else {
                    FlowCollectorAdapter(4, DataEmpty)
                }
                collector.emitAll(flow)
            }
        }
    }
}
