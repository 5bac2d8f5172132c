package app.compose

import K0.I
import K0.U
import K0.q
import androidx.compose.runtime.Composer

/** The group steps the Compose compiler outlines out of the decompiled composables. */
object ComposerOutlines {
    /** Closes the current replace group (a node when isNode), opens the next one under key and reads its slot. */
    @JvmStatic
    fun nextGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.q(isNode)
        composer.U(key)
        return composer.I()
    }

    /** An empty group under key for a `when` with no matching branch, and the exception to throw. */
    @JvmStatic
    fun noWhenBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.U(key)
        composer.q(isNode)
        return NoWhenBranchMatchedException()
    }
}
