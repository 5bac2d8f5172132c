// Stands for androidx.datastore.core.UnInitialized (see DataStoreState).
package app.datastore

object DataStoreHold : DataStoreState()
