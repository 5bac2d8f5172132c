// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): an operation family (its kind and
// the operations it handles, a).
package com.google.android.gms.internal.measurement

class s_2(@JvmField val kind: Int) {
    @JvmField
    val a: MutableList<D_2> = ArrayList()
}
