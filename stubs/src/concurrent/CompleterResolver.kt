// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (attachCompleter(completer)).
package concurrent

typealias CompleterResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
