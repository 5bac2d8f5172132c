// Stands for a gms measurement flags holder (not served): static Boolean flags read with a(), off by default.
package com.google.android.gms.internal.measurement

class w3_2 {
    companion object {
        @JvmField
        val a: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val b: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val c: MeasurementFlag = MeasurementFlag(false)
    }
}
