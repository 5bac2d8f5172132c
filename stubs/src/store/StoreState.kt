// Stands for androidx.datastore.core.State (internal to DataStore).
package store

open class StoreState
