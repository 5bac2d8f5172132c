// Stands for androidx.datastore.core.ReadException (see DataStoreState): the read failure.
package app.datastore

class DataStoreFailure(val cause: Throwable) : DataStoreState()
