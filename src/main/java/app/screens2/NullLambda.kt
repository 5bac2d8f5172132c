/*
 * A one-argument function that ignores its argument and returns null for every kind, so both
 * shared instances behave identically.
 */
package app.screens2

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {
        @JvmField
        val empty = NullLambda(1, 0)

        @JvmField
        val emptyAlternate = NullLambda(1, 1)
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> null
            else -> null
        }
    }
}
