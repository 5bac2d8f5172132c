/*
 * Reads ProductShippingInfoRoute from the saved state and exposes three flows for a product
 * screen. The product detail is loaded and shared, then mapped by selectedServiceCollector into
 * shipping info and seller info using the route's skuId. Store services come from a separate
 * source that is read once.
 */
package app.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecases.ProductsUseCases
import app.navigation2.ProductShippingInfoRoute
import result.DataEmpty
import result.IdleState
import result.Result
import result.SuccessResult
import androidx.navigation.toRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import androidx.lifecycle.SavedStateHandle

@OptIn(ExperimentalCoroutinesApi::class)
class ProductsViewModel(
    val productUsecase: ProductsUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Holds the route's skuId, not its productId; selectedServiceCollector reads it to match a
     * size variant and to look up seller info.
     */
    val productId = savedStateHandle.toRoute<ProductShippingInfoRoute>().skuId

    val shippingInfoFlow: Flow<Result<*>>

    val sellerInfoFlow: Flow<Any?>

    val servicesFlow: Flow<Any?>

    init {
        val productIdArg = savedStateHandle.toRoute<ProductShippingInfoRoute>().productId

        // stateIn lets both derived flows share one upstream, starting at IdleState and stopping
        // five seconds after the last collector leaves; with no productId a single DataEmpty is
        // emitted instead.
        val productFlow = if(productIdArg != null)productUsecase.getProductDetailById(
            productIdArg
        ).stateIn( viewModelScope, SharingStarted.WhileSubscribed(5_000), IdleState ) else flowOf(DataEmpty)

        shippingInfoFlow = productFlow.selectedServiceCollector(this, 0)

        // Only SuccessResult values may reach typeService 1, which casts every value; each seller
        // result is itself a Flow, collected in order by flattenConcat.
        sellerInfoFlow = productFlow.filterIsInstance<SuccessResult<*>>()
            .selectedServiceCollector<SuccessResult<*>, Flow<Any?>>(this, 1)
            .flattenConcat()

        val storeServices = productUsecase.storeServices
        // Waits for the first non-null source value, then switches to the services flow built from
        // it.
        servicesFlow = storeServices.source.observe()
            .filterNotNull()
            .take(1)
            .flatMapLatest { storeServices.getServices(it) }
    }

}
