// Stands for an R8-merged holder of outlined compiler code (not one library class): m(key, composer, false) is
// the lowered `when` with no matching branch inside a composable: startReplaceGroup(key); endReplaceGroup();
// then the NoWhenBranchMatchedException that the caller throws.
package Ba

import androidx.compose.runtime.Composer

object i_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(key: Int, composer: Composer, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
