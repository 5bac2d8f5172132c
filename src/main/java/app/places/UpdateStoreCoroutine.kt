package app.places

import app.model2.StoreEntity
import result.ErrorResult
import result.SuccessResult

internal suspend fun updateStore(owner: StoreViewModel, storeInput: StoreEntity, result: Any?) {
    // Success publishes the store marked as the favourite, then emits true. An error emits false;
    // other results emit nothing.
    when (result is SuccessResult<*>) {
        true -> {
            val input = storeInput.copy(isFavorite = true)
            owner.uiState.value = SuccessResult(input)
            owner.eventChannel.emit(true)
        }

        else -> {
            if (result is ErrorResult) {
                owner.eventChannel.emit(false)
            }
        }
    }
}
