package app.ui

import androidx.compose.runtime.Composer

/** The error a lowered `when` throws when no branch matches. */
object WhenErrors {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun noBranch(key: Int, composer: Composer, isNode: Boolean): Throwable = NoWhenBranchMatchedException()
}
