package app.ui.state

import result.ErrorResult
import result.IdleState
import result.Result

/**
 * The view states the data sources emit are the use-case results: LoadingState is [IdleState] and an
 * ErrorState is an [ErrorResult] carrying the failure's message.
 */
typealias ViewState<T> = Result<T>

val LoadingState: Result<Nothing> = IdleState

@Suppress("FunctionName")
fun ErrorState(cause: Throwable): Result<Nothing> = ErrorResult(cause, cause.message ?: cause.toString())
