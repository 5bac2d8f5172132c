// Stands for androidx.datastore.core.State (internal to DataStore, so not reachable from here): the state of a
// DataStore's cached data (DataStoreHold = UnInitialized, DataStoreData = Data, DataStoreFailure = ReadException,
// DataStoreFinished = Final).
package app.datastore

sealed class DataStoreState
