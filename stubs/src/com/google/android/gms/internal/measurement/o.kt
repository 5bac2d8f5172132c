// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): a statement value to evaluate further.
package com.google.android.gms.internal.measurement

open class o : n
