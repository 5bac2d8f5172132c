package app.places

import app.common.isSuccess
import app.model2.StoreEntity
import app.result.Failure
import app.result.Resource
import app.result.Success

internal suspend fun updateStore(owner: StoreViewModel, storeInput: StoreEntity, result: Resource<*>) {
    // Success publishes the store marked well-known, then emits true. A Failure emits false; other
    // results emit nothing.
    when (result.isSuccess()) {
        true -> {
            val input = storeInput.copy(isWellKnownStore = true)
            owner.uiState.value = Success(data = input)
            owner.eventChannel.emit(true)
        }

        else -> {
            if (result is Failure) {
                owner.eventChannel.emit(false)
            }
        }
    }
}
