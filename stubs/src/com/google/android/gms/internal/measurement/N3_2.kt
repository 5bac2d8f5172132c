// Stands for a gms measurement flags supplier singleton (not served): b.get() loads the flag set and the static a()
// does the same; nothing to load here.
package com.google.android.gms.internal.measurement

class N3_2 : java.util.function.Supplier<Any> {
    override fun get(): Any = this

    companion object {
        @JvmField
        val b: N3_2 = N3_2()

        @JvmStatic
        fun a() {
            b.get()
        }
    }
}
