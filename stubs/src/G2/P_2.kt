// Stands for androidx.datastore.core.Final (internal): the DataStore was closed; never replaced.
package G2

class P_2(@JvmField val finalException: Throwable) : a0_2(Int.MAX_VALUE)
