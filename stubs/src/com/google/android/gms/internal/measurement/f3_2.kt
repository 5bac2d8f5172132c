// Stands for a gms measurement flags holder (not served): static flags read with a(), neutral defaults.
package com.google.android.gms.internal.measurement

class f3_2 {
    companion object {
        @JvmField
        val A: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val B: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val C: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val D: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val E: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val G: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val I: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val K: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val L: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val M: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val N: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val O: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val P: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val R: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val S: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val T: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val U: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val W: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val X: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val Y: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val a0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val b0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val c: MeasurementFlag = MeasurementFlag(false)
        @JvmField
        val c0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val d: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val d0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val e: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val f: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val f0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val g: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val h0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val j: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val j0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val k: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val l0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val m: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val n: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val n0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val o: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val p0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val q: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val r0: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val s: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val s0: MeasurementFlag = MeasurementFlag("")
        @JvmField
        val t: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val u: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val v: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val w: MeasurementFlag = MeasurementFlag(0L)
        @JvmField
        val x: MeasurementFlag = MeasurementFlag(0L)
    }
}
