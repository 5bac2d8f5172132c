// Stands for androidx.datastore.core.Final (see DataStoreState): the store is closed.
package app.datastore

class DataStoreFinished(val cause: Throwable) : DataStoreState()
