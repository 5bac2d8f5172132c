// Stands for DataStore's init suspend lambda run under the coordinator lock: reads the state with the lock held.
package store

class InitLockBlock(private val store: PersistentStore, val owner: Any?, val continuation: Any?) {
    suspend fun run(): Any? = PersistentStore.readState(store, true)
}
