// Stand for androidx.concurrent.futures.AbstractResolvableFuture (AbstractFuture) and its package-private
// Listener and Waiter nodes, as the atomic helper (app/ui/screens/FtsTriggerCleaner) names them.
package app.futures

typealias AbstractFuture<V> = androidx.concurrent.futures.AbstractResolvableFuture<V>

class Listener

class Waiter
