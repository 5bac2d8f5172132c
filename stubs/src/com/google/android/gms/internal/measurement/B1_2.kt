// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): a parsed statement.
package com.google.android.gms.internal.measurement

open class B1_2(@JvmField val value: n = n.A0)
