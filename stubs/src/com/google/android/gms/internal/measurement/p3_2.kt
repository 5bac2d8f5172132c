// Stands for a gms measurement flags supplier singleton (not served): b.get() loads the flag set; nothing to load here.
package com.google.android.gms.internal.measurement

class p3_2 : java.util.function.Supplier<Any> {
    override fun get(): Any = this

    companion object {
        @JvmField
        val b: p3_2 = p3_2()
    }
}
