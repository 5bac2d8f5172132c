// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): statement decoding: b(statement) = its value.
package com.google.android.gms.internal.measurement

object P1_2 {
    @JvmStatic
    fun b(statement: B1_2): n = statement.value
}
