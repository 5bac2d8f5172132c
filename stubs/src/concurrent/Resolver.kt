// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (attachCompleter named setResult here).
package concurrent

interface Resolver {
    fun setResult(completer: Completer?): Any
}
