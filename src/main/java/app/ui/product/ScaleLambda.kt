/*
 * Both kinds act on the one scaleState passed in. kind is checked on every call, and any kind
 * other than 0 takes the second branch.
 */
package app.ui.product

import K0.h
import K0.i

/**
 * kind 0 -> `{ scaleState.h() != 1f }` (c1.b_2 -> Boolean)
 * kind 1 -> `{ v -> scaleState.i(1f) }` (Float -> Unit)
 */
class ScaleLambda(
    val scaleState: K0.f0_2,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val scaleState = scaleState
            scaleState.h() != 1f
        }
        else -> {
            // Any non-zero kind needs a Float p1; otherwise this cast throws.
            val value = p1 as Float
            val scaleState = scaleState
            scaleState.i(1f)
            Unit
        }
    }
}
