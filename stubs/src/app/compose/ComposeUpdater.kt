// Stands for the composer's set-composite-key-hash step of a lowered layout node (ComposeUiNode.SetCompositeKeyHash
// applied through Updater.set) under a readable name; the same call as N6.O0_2.x.
package app.compose

import androidx.compose.runtime.Composer

object ComposeUpdater {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = N6.O0_2.x(hash, composer, key, setter)
}
