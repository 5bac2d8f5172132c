// Stands for the Compose runtime's group calls as the lowered code merges them (Composer.endReplaceGroup,
// startReplaceGroup, rememberedValue) and the NoWhenBranchMatchedException of an exhaustive when.
package app.groups

import androidx.compose.runtime.Composer

object GroupHelpers {
    /** Closes the current replace group (isNode false) and opens group key; the slot's remembered value. */
    @JvmStatic
    fun switchGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** An exhaustive when reached no branch: the group key is opened and closed, then the error returned. */
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
