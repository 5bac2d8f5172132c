package app.places

import androidx.lifecycle.viewModelScope
import app.common.dataOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs the set-favorite-store use case for the loaded store and applies each emitted result.
 */
internal suspend fun loadTiles(owner: StoreViewModel) {

    // With no loaded store data, nothing is started.
    val uiState = owner.state.value.dataOrNull() ?: return

    val useCases = owner.storeUsecases
    val store = uiState

    val resultFlow = useCases.setFavoriteStore.loadAccount(store)

    // launchIn returns immediately; results keep applying in viewModelScope until the view model
    // is cleared.
    resultFlow
        .onEach {
            updateStore(
                owner = owner,
                storeInput = store,
                result = it
            )
        }
        .launchIn(owner.viewModelScope)
}
