// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer.
package concurrent

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
