package app.places

import result.IdleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLocation(owner: StoreViewModel) {
    // IdleState (loading) is set first so the UI shows it while the IO lookup runs.
    owner.uiState.value = IdleState

    val useCases = owner.storeUsecases
    // storeId wins over storeCode; with neither set the state stays IdleState.
    val uiState = when  {
        owner.storeId != null -> {
            withContext(Dispatchers.IO) {
                useCases.getStoreById.storeRepository.getStoreById(
                    storeId = owner.storeId
                )
            }
        }

        owner.storeCode != null -> {
            withContext(Dispatchers.IO) {
                useCases.getStoreByName.storeRepository.getStoreByName(
                    storeName = owner.storeCode
                )
            }
        }

        else -> {
            IdleState
        }
    }

    owner.uiState.value = uiState
}
