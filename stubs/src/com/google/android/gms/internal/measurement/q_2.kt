// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): a function value.
package com.google.android.gms.internal.measurement

open class q_2 : n
