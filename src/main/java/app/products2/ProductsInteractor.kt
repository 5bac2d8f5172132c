package app.products2

import app.model2.ProductEntity
import app.remote.CountryRepository
import app.remote.ProductCaches
import result.SuccessResult
import app.ui.state.ViewState
import app.ui3.Logger2
import app.util.createEnvironmentError
import app.util.valueOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class ProductsInteractor(
    val productsRepository: ProductCaches,
    val countryRepository: CountryRepository,
    val logger: Logger2
) {

    fun observeProduct(productId: String): Flow<ViewState<ProductEntity>> {
        // Only the first successful countries result is used. Other states are skipped, and later
        // country updates never restart the product flow. With no success, nothing is emitted.
        return countryRepository.observeCountries()
            .filterIsInstance<SuccessResult<*>>()
            .take(1)
            .flatMapLatest { result ->
                val environment = result.valueOrNull()
                // A success without a value turns into the environment error flow.
                if (environment == null) {
                    createEnvironmentError<ProductEntity>(logger)
                } else {
                    productsRepository.observeProduct(
                        productId,
                        environment.localizedWeb.baseUrl,
                        environment.staticUrl
                    )
                }
            }
    }

    fun observeProductSku(product: ProductEntity, skuId: String): Flow<ViewState<*>> {
        // The same single environment read applies here. The sku details come from
        // ProductDetailLoader in mode 1.
        return countryRepository.observeCountries()
            .filterIsInstance<SuccessResult<*>>()
            .take(1)
            .transformLatest { result ->
                ProductDetailLoader(this@ProductsInteractor, product, skuId).collect(this, result)
            }
    }
}
