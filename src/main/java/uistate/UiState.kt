package uistate

/** What a screen section shows: nothing asked yet, loading, the data, or an error. */
sealed class UiState

object UiStateIdle : UiState()

object UiStateLoading : UiState()

data class UiStateSuccess(val data: Any?) : UiState()

data class UiStateError(val error: Throwable?) : UiState()
