// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (set, setException).
package concurrent

typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
