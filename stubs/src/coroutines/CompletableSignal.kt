// Stands for kotlinx.coroutines.CompletableDeferred<Unit> (isDone = isCompleted).
package coroutines

import kotlinx.coroutines.CompletableDeferred

/**
 * Completes with any value, not only Unit.
 */
class CompletableSignal : Completable {
    val deferred = CompletableDeferred<Any?>()

    fun isDone(): Boolean = deferred.isCompleted

    override fun complete(value: Any?): Boolean = deferred.complete(value)
}
