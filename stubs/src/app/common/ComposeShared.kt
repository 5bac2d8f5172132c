// Stands for the node-emitting steps of androidx.compose.runtime (ComposablesKt / Updater) under a
// readable name: updateCompositeKeyHash = remember the hash and apply the node's key-hash setter;
// endNodeAndRestartGroup = the same helper as N6.O0_2.n: closes two groups (true = a node, false = a replace group),
// then the restart group.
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
    fun endNodeAndRestartGroup(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean): ScopeUpdateScope? =
        N6.O0_2.n(composer, firstIsNode, secondIsNode)
}
