// Stands for the Compose compiler's lowered exhaustive-when fallback: a replace group with the branch key, then
// kotlin.NoWhenBranchMatchedException.
package app.ui

import androidx.compose.runtime.Composer

object ComposeErrors {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
