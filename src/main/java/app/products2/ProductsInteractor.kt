package app.products2

import app.model2.ProductEntity
import app.remote.CountryRepository
import app.remote.ProductCaches
import result.SuccessResult
import result.Result
import app.ui3.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

/**
 * The product use cases built on the products repository: kind 0 is getProductDetailById, kind 1 getSellerInfo.
 */
class ProductsInteractor(
    val productsRepository: ProductCaches,
    val countryRepository: CountryRepository,
    val logger: Logger2,
    val kind: Int = 0
) {

    /** getProductDetailById(id): the product detail for this id, in the selected environment. */
    operator fun invoke(id: String): Flow<Result<ProductEntity>> = observeProduct(id)

    /** getSellerInfo(product, skuId): the seller offer of a size of the product. */
    fun getSellerInfo(product: ProductEntity, skuId: String): Flow<Result<*>> = observeProductSku(product, skuId)

    fun observeProduct(productId: String): Flow<Result<ProductEntity>> {
        // Only the first selected environment is used: later country updates never restart the
        // product flow.
        return countryRepository.getSelectedEnvironment()
            .take(1)
            .flatMapLatest { environment ->
                // No selected environment turns into the environment error flow.
                if (environment == null) {
                    environmentError(logger)
                } else {
                    productsRepository.observeProduct(
                        productId,
                        environment.getLocalizedWeb().url,
                        environment.staticUrl
                    )
                }
            }
    }

    fun observeProductSku(product: ProductEntity, skuId: String): Flow<Result<*>> {
        // The same single environment read applies here. The sku details come from
        // ProductDetailLoader in mode 1.
        return countryRepository.getSelectedEnvironment()
            .take(1)
            .transformLatest { environment ->
                ProductDetailLoader(this@ProductsInteractor, product, skuId).collect(this, environment)
            }
    }
}
