/*
 * Parameterless action on the favorite store view model, with its branch chosen by the kind given
 * at construction.
 */
package app.feature.store

import androidx.lifecycle.viewModelScope
import favorite.FavoriteStoreLoadSuspend
import favorite.FavoriteStoreViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.remote.StoreRepository

// kind 0 starts loading the stores, any other kind stops the loading state
internal class StoreFlagAction(
    private val viewModel: FavoriteStoreViewModel,

    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Loading is raised before subscribing, and FavoriteStoreLoadSuspend handles each
                // emission. No job is kept, so every kind-0 call adds another collection in
                // viewModelScope. A delegate that is not a StoreRepository throws
                // ClassCastException.
                viewModel.loadingState.value = true
                (viewModel.storeUseCases.fetchStoreList.delegate as StoreRepository).observeStores()
                    .onEach(FavoriteStoreLoadSuspend(viewModel))
                    .launchIn(viewModel.viewModelScope)
            }

            else -> viewModel.loadingState.value = false
        }
    }
}
