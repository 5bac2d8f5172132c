// Stand-in for gms measurement's script scope (an R8 name that lands in this package; not served): parent scope,
// the operation registry; values by name (E/G set one, D() opens a child scope), d = names set here. R8 merged the
// session-replay SDK's screen graph producer into it: h(container, title, start, custom variables, component holder,
// Compose generator) produces the graph of one screen (kept in screens as (title, start)); g() answers the last one.
package com.google.firebase.messaging

import com.google.android.gms.internal.measurement.n

class q_2(@JvmField val parent: q_2?, @JvmField val registry: Any?) {
    @JvmField
    val values = HashMap<String, n>()

    @JvmField
    var d: Any? = HashMap<Any?, Any?>()

    fun D(): q_2 = q_2(this, registry)

    fun E(key: String, value: n) {
        values[key] = value
    }

    fun G(key: String, value: n) {
        values[key] = value
    }

    val screens: MutableList<Pair<String?, Long>> = java.util.Collections.synchronizedList(mutableListOf())

    suspend fun h(container: Any?, title: String?, startTimestamp: Long?, customVars: Any?, callback: Any?, generator: Any?) {
        screens.add(title to (startTimestamp ?: 0L))
    }

    suspend fun g(): Any? = screens.lastOrNull()
}
