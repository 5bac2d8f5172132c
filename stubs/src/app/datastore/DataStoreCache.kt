// Stands for androidx.datastore.core.DataStoreImpl's cache members (internal to DataStore): state =
// inMemoryCache's current State, refresh(requireLock) = readDataAndUpdateCache(requireLock).
package app.datastore

import kotlinx.coroutines.flow.StateFlow

interface DataStoreCache {
    val state: StateFlow<DataStoreState>

    fun refresh(requireLock: Boolean)
}
