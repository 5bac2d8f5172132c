// Stands for Compose runtime statics under a readable name: update = Updater.set, updateChangedFlags.
package node

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = K0.b_2.z(composer, value, block)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = K0.b_2.E(flags)
}
