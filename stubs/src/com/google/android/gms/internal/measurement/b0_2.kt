// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): the "internal.platform" module value.
package com.google.android.gms.internal.measurement

class b0_2 : n
