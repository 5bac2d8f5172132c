// Stands for androidx.datastore.core.CorruptionException.
package G2

typealias b_2 = androidx.datastore.core.CorruptionException
