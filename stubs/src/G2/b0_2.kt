// Stands for androidx.datastore.core.UnInitialized (internal): b = the single instance, version -1.
package G2

class b0_2 private constructor() : a0_2(-1) {
    companion object {
        @JvmField
        val b: b0_2 = b0_2()
    }
}
