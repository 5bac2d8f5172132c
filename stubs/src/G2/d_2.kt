// Stands for androidx.datastore.core.Data (internal): a value read from disk, its hash code and its version.
package G2

class d_2(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : a0_2(version)
