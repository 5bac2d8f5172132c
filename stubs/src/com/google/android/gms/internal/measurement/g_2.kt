// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): a number value.
package com.google.android.gms.internal.measurement

data class g_2(@JvmField val value: Double?) : n
