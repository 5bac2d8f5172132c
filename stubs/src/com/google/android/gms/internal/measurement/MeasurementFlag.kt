// Stands for gms measurement's flag type (com.google.android.gms.internal.measurement, not served): a() answers
// the flag's value; here the neutral default (false, 0, empty text), as no flags are fetched.
package com.google.android.gms.internal.measurement

class MeasurementFlag(private val value: Any) {
    fun a(): Any = value
}
