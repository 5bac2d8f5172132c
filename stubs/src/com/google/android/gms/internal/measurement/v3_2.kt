// Stands for a gms measurement flags supplier singleton (not served): b.get() loads the flag set; nothing to load here.
package com.google.android.gms.internal.measurement

class v3_2 : java.util.function.Supplier<Any> {
    override fun get(): Any = this

    companion object {
        @JvmField
        val b: v3_2 = v3_2()
    }
}
