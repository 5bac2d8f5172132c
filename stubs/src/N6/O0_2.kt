// Stands for an R8 outline class (placed in Datadog's N6 package) of lowered Compose code:
// x = the set-composite-key-hash step of a node, n = close a group and a node, then endRestartGroup.
package N6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object O0_2 {
    @JvmStatic
    fun x(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun n(composer: Composer, groupIsNode: Boolean, nodeIsNode: Boolean): ScopeUpdateScope? {
        if (groupIsNode) composer.endNode() else composer.endReplaceGroup()
        if (nodeIsNode) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()
    }
}
