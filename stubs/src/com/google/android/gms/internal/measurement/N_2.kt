// Stand-in for gms measurement's script engine (com.google.android.gms.internal.measurement, not served): scope checks: i(scope) checks the scope is usable.
package com.google.android.gms.internal.measurement

import com.google.firebase.messaging.q_2

object N_2 {
    @JvmStatic
    fun i(scope: q_2?) {
        requireNotNull(scope)
    }
}
