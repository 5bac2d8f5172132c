package favorite

import app.store.hours.Store
import result.ErrorResult
import result.IdleState
import result.SuccessResult

/**
 * Applies each emission of the store list (StoreRepository.observeStores) to the favourite-store
 * screen: loading keeps the spinner, a list replaces the shown stores, an error is shown. Both end
 * the loading state.
 */
internal class FavoriteStoreLoadSuspend(
    private val viewModel: FavoriteStoreViewModel,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (value) {
            is IdleState -> viewModel.loadingState.value = true
            is SuccessResult<*> -> {
                // observeStores' success carries Unit (the store table was refreshed), not a list.
                (value.value as? List<Store>)?.let { viewModel.storesState.value = SuccessResult(it) }
                viewModel.loadingState.value = false
            }
            is ErrorResult -> {
                viewModel.errorState.value = value
                viewModel.loadingState.value = false
            }
            else -> viewModel.loadingState.value = false
        }
    }
}
