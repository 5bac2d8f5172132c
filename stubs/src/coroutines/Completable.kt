// Stands for kotlinx.coroutines.CompletableDeferred.complete as the merged class calls it.
package coroutines

interface Completable {
    fun complete(value: Any?): Boolean
}
