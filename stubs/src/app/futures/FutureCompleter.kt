// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?> (complete = set, fail = setException).
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter

class FutureCompleter(private val completer: CallbackToFutureAdapter.Completer<Any?>) {
    fun complete(value: Any?): Boolean = completer.set(value)
    fun fail(error: Throwable): Boolean = completer.setException(error)
}
