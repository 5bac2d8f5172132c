// Stands for the node-emitting steps of androidx.compose.runtime (ComposablesKt / Updater) under a
// readable name: updateCompositeKeyHash = remember the hash and apply the node's key-hash setter;
// endNodeAndRestartGroup = endNode() then endRestartGroup().
package app.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object ComposeShared {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any.(Int) -> Unit)
    }

    @JvmStatic
    fun endNodeAndRestartGroup(composer: Composer, endNode: Boolean, restart: Boolean): ScopeUpdateScope? {
        if (endNode) composer.endNode()
        return if (restart) composer.endRestartGroup() else null
    }
}
