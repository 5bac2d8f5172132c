// Stands for a gms measurement flags holder (not served): a static Boolean flag read with a(), off by default.
package com.google.android.gms.internal.measurement

class x3_2 {
    companion object {
        @JvmField
        val a: MeasurementFlag = MeasurementFlag(false)
    }
}
