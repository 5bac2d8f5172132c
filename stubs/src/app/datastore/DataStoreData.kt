// Stands for androidx.datastore.core.Data (see DataStoreState): the current value.
package app.datastore

class DataStoreData(val value: Any?) : DataStoreState()
