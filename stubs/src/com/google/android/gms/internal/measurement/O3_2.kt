// Stands for a gms measurement flags holder (not served): static flags read with a(), neutral defaults
// (the types the app's readers cast to: a Boolean, b/d/e Long, c Double, f String).
package com.google.android.gms.internal.measurement

class O3_2 {
    companion object {
        @JvmField
        val a: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val b: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val c: MeasurementFlag = MeasurementFlag(0.0)
        @JvmField
        val d: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val e: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val f: MeasurementFlag = MeasurementFlag("")
    }
}
