// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): the "require" module table (a = name -> value map).
package com.google.android.gms.internal.measurement

class C2_2 {
    @JvmField
    var a: Any? = null
}
