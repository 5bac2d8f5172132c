package addreview

import result.IdleState
import result.Result
import app.ui2.asSuccess
import result.getValueOrNull

class ReviewResultCollector(val viewModel: AddReviewViewModel) {

    /**
     * Idle results change nothing, so loading keeps its value; any other result clears loading
     * first, so done or error is never set while loading is still true.
     */
    suspend fun collect(result: Result<Unit>) {
        val state = viewModel.uiState
        when (result) {
            is IdleState -> {
                // Do nothing for Idle state
            }

            else -> {
                // Set loading to false for non-Idle states since we have a result
                state.value = state.value.copy(loading = false)

                // Check if result is a success and has value
                if (result.getValueOrNull() != null) {
                    state.value = state.value.copy(done = true)
                }
                val failure = result.asSuccess()
                if (failure != null) {
                    state.value = state.value.copy(
                        error = failure.cause,
                    )
                }
            }
        }
    }
}
