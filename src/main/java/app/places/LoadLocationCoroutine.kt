package app.places

import app.result.Idle
import app.result.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLocation(owner: StoreViewModel) {
    // Loading is set first so the UI shows it while the IO lookup runs.
    owner.uiState.value = Loading

    val useCases = owner.storeUsecases
    // storeId wins over storeCode; with neither set the state drops back to Idle instead of
    // staying Loading.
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
            Idle
        }
    }

    owner.uiState.value = uiState
}
