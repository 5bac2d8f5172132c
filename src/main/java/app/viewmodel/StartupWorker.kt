package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn

/**
 * The main view model's start work, launched in its scope: loads the cart, refreshes the stores and loads the
 * wish list. [continuation] is the unused slot of the original suspend lambda.
 */
class StartupWorker(
    private val viewModel: MainViewModel,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cartRepository = viewModel.cartUseCases.cartRepository
        // Both chains launch in viewModelScope, not the receiver scope, so they outlive this call
        // and stop with the view model. A failed load leaves the previous state as it is.
        cartRepository.getCart().catch { }.launchIn(viewModel.viewModelScope)

        // The cart chain is launched before this refresh, and the wish list chain after it.
        // The store table is refreshed (StoreFetcher, keeping the favourite), so a store chosen later is found there.
        viewModel.storeUseCase.storeRepository.observeStores().launchIn(viewModel.viewModelScope)

        viewModel.wishListUseCase.fetchWishList().launchIn(viewModel.viewModelScope)
    }
}
