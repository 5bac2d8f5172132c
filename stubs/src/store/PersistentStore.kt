// Stands for androidx.datastore.core.DataStoreImpl as its init step reads it (internal to DataStore, so a stand-in):
// coordinator().lock(block), readState(store, requireLock), cache.tryUpdate(state).
package store

open class PersistentStore {
    class Coordinator {
        suspend fun lock(block: InitLockBlock): Any? = block.run()
    }

    class Cache {
        var state: StoreState? = null
        fun tryUpdate(newState: StoreState) {
            state = newState
        }
    }

    private val coordinator = Coordinator()

    @JvmField
    val cache = Cache()

    fun coordinator(): Coordinator = coordinator

    companion object {
        @JvmStatic
        suspend fun readState(store: PersistentStore, requireLock: Boolean): Any? = store.cache.state ?: StoreState()
    }
}
