// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: a(value) = set, b(t) = setException.
package W1

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias h_2 = CallbackToFutureAdapter.Completer<Any?>

fun CallbackToFutureAdapter.Completer<Any?>.a(value: Any?): Boolean = set(value)

fun CallbackToFutureAdapter.Completer<Any?>.b(t: Throwable): Boolean = setException(t)
