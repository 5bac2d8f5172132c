package app.remote

import kotlinx.coroutines.flow.FlowCollector
import result.ErrorResult

/** In a flow's catch block: emits the failure as an [ErrorResult] (message falls back to "Unknown Error"). */
suspend fun FlowCollector<ErrorResult>.emitError(throwable: Throwable) {
    emit(ErrorResult(throwable, throwable.message ?: "Unknown Error"))
}

/** Same, with the message given by the caller. */
suspend fun FlowCollector<ErrorResult>.emitError(message: String, throwable: Throwable) {
    emit(ErrorResult(throwable, message))
}
