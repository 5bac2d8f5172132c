// Stands for androidx.datastore.core.CorruptionHandler (u = handleCorruption) as the merged no-op implements it.
package G2

interface c_2 {
    fun u(pair: b_2): Any
}
