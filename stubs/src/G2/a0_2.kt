// Stands for androidx.datastore.core.State (internal to datastore-core): the cached state of a DataStore, with
// its version a. Subclasses: b0_2 (UnInitialized), d_2 (Data), T_2 (ReadException), P_2 (Final).
package G2

abstract class a0_2(@JvmField val a: Int)
