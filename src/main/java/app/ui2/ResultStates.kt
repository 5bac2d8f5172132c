package app.ui2

import androidx.compose.runtime.Composable
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** Shows [content] while [state] is loading ([IdleState], what the use case flows emit first). */
@Composable
fun OnLoading(state: Result<*>, content: @Composable () -> Unit) {
    if (state is IdleState) content()
}

/** Shows [content] with the error when [state] is an [ErrorResult]. */
@Composable
fun OnError(state: Result<*>, content: @Composable (ErrorResult) -> Unit) {
    if (state is ErrorResult) content(state)
}

/** Shows [content] with the value when [state] is a [SuccessResult] holding one. */
@Composable
fun <T> OnSuccess(state: Result<T>, content: @Composable (T) -> Unit) {
    if (state is SuccessResult<T>) state.value?.let { content(it) }
}
