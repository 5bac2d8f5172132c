// Stands for a gms measurement flags holder (not served): static flags read with a(), neutral defaults.
package com.google.android.gms.internal.measurement

class P3_2 {
    companion object {
        @JvmField
        val a: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val b: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val g: MeasurementFlag = MeasurementFlag(false)
    }
}
