package app.places

import androidx.lifecycle.viewModelScope
import result.getValueOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs the set-favorite-store use case for the loaded store and applies each emitted result.
 */
suspend fun loadTiles(owner: StoreViewModel) {

    // With no loaded store data, nothing is started.
    val uiState = owner.state.value.getValueOrNull() ?: return

    val useCases = owner.storeUsecases
    val store = uiState

    val resultFlow = useCases.setFavoriteStore(store)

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

/** [loadTiles] as the block the confirm-favourite dialog launches. */
class LoadTilesCoroutine(private val owner: StoreViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadTiles(owner)
}
