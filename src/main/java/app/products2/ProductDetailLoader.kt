/*
 * Picks one upstream flow from the constructor used and the environment, then forwards every item
 * of it to the given collector. The public constructors fix the mode and keep the interactor, an
 * argument and a key in untyped fields, which collect casts back according to the mode. A null
 * environment yields the interactor's environment error flow in both modes instead of a repository
 * call. ProductsInteractor.observeProductSku builds one loader for each selected environment.
 */
package app.products2

import app.model2.ProductEntity
import app.recommendations.RecommendationsInteractor
import app.recommendations.getRecommendations
import app.model2.EnvironmentEntity
import result.DataEmpty
import result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Streams what needs the environment: the recommendations for a product code (mode 0)
 * or the seller offer of a product size (mode 1).
 */
class ProductDetailLoader private constructor(
    private val mode: Int,
    private val owner: Any,
    private val payload: Any,
    private val key: String
) {

    /**
     * Mode 1: payload is the product and key is the size id matched against its sizeVariants.
     */
    constructor(interactor: ProductsInteractor, product: ProductEntity, skuId: String) :
        this(1, interactor, product, skuId)

    /**
     * Mode 0 stores the arguments swapped: universeCode becomes payload and code becomes key, and
     * collect passes them back in code, universeCode order.
     */
    constructor(interactor: RecommendationsInteractor, code: String, universeCode: String) :
        this(0, interactor, universeCode, code)

    /**
     * Suspends until the chosen upstream completes; any mode other than 0 is handled as mode 1.
     */
    suspend fun collect(collector: FlowCollector<Result<*>>, environment: EnvironmentEntity?) {
        when (mode) {
            0 -> {
                val interactor = owner as RecommendationsInteractor
                val upstream: Flow<Result<*>> = if (environment == null) {
                    environmentError<Nothing>(interactor.logger)
                } else {
                    interactor.recommendationsProductsRepository.getRecommendations(
                        environment.getLocalizedWeb().url,
                        environment.staticUrl,
                        key,
                        payload as String
                    )
                }
                collector.emitAll(upstream)
            }
            else -> {
                val interactor = owner as ProductsInteractor
                val upstream: Flow<Result<*>> = if (environment == null) {
                    environmentError<Nothing>(interactor.logger)
                } else {
                    val product = payload as ProductEntity
                    // If no size has this id, sizeVariant stays null and the flow falls through to
                    // DataEmpty.
                    val sizeVariant = product.sizeVariants?.firstOrNull { it.id == key }
                    // A missing quantity counts as 0, so that size is treated as out of stock.
                    val quantity = sizeVariant?.quantity ?: 0

                    // The seller offer is only loaded for a marketplace product's active offer that is
                    // in stock (ProductEntity holds no overrideSize / sellerOffersEnabled flags).
                    if (product.isFromMarketPlace && sizeVariant != null &&
                        sizeVariant.offerActive && quantity > 0
                    ) {
                        interactor.productsRepository.observeSeller(
                            sizeVariant.sellerId,
                            environment.getLocalizedWeb().url
                        )
                    } else {
                        flowOf(DataEmpty)
                    }
                }
                collector.emitAll(upstream)
            }
        }
    }
}
