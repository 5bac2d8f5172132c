// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): a native function body taking
// one value and answering the scope it ran in (h).
package com.google.android.gms.internal.measurement

import com.google.firebase.messaging.q_2

interface A_2 {
    fun h(value: n): q_2
}
