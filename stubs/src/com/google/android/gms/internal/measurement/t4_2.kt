// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): the "require" function over a module table.
package com.google.android.gms.internal.measurement

class t4_2(@JvmField val modules: C2_2) : n
