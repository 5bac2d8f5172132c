// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): a script value.
// A0 is the "undefined" value.
package com.google.android.gms.internal.measurement

interface n {
    companion object {
        @JvmField
        val A0: n = object : n {
            override fun toString() = "undefined"
        }
    }
}
