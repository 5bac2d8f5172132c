package app.viewmodel

import Fc.FlowCollectorAdapter
import Q9.SessionErrorHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import app.remote.CartFetchBlock
import app.remote.CartFlowStep
import app.remote.CatchFlowErrors
import app.remote.WishListFetchBlock
import app.remote.WishListFlowStep
import app.remote.WishListRepository

class StartupWorker(
    private val viewModel: MainViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        val cartRepository = viewModel.cartUseCases.fetchCart.cartRepository
        // Both chains launch in viewModelScope, not the receiver scope, so they outlive this call
        // and stop with the view model.
        hf.v_2(
            hf.v_2(FlowCollectorAdapter(CartFetchBlock(null, cartRepository)), CartFlowStep(2, null)),
            SessionErrorHandler(3, 12, null)
        ).launchIn(viewModel.viewModelScope)

        // The cart chain is launched before this refresh, and the wish list chain after it.
        viewModel.storeUseCase.refreshStore.repository.refresh(true)

        val wishListRepository = viewModel.wishListUseCase.getWishList.repository as WishListRepository
        hf.v_2(
            hf.v_2(FlowCollectorAdapter(WishListFetchBlock(null, wishListRepository)), WishListFlowStep(2, null)),
            CatchFlowErrors(3, 22, null)
        ).launchIn(viewModel.viewModelScope)
    }
}
