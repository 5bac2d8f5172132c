package favorite

import android.location.Location
import app.store.hours.Store
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * Applies each emission of the store list (StoreRepository.observeStores) to the favourite-store
 * screen's sheet (open while loadingState is set): once the store table is refreshed (a success
 * carrying Unit), the stores around the searched place are shown; an error is shown and closes it.
 */
internal class FavoriteStoreLoadSuspend(
    private val viewModel: FavoriteStoreViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (value) {
            is IdleState -> viewModel.loadingState.value = true
            is SuccessResult<*> -> viewModel.storesState.value = storesAround(viewModel, viewModel.favoriteUpdatesState.value)
            is ErrorResult -> {
                // the store list the screen reads (uiState), whose failure its error handler shows
                viewModel.storesState.value = value
                viewModel.loadingState.value = false
            }
            else -> Unit
        }
    }
}

/**
 * The stores nearest [location] first (StoreUseCases.closestStoreList); with no place searched
 * yet, no lookup is made and the list is empty.
 */
internal suspend fun storesAround(viewModel: FavoriteStoreViewModel, location: Location?): Result<List<Store>> =
    SuccessResult(if (location == null) emptyList() else viewModel.storeUseCases.closestStoreList.getNearbyStores(location))
