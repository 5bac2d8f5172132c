// Stands for androidx.datastore.core.ReadException (internal): a failed read and its version.
package G2

class T_2(@JvmField val readException: Throwable, version: Int) : a0_2(version)
