// Stands for androidx.compose.runtime.Updater under a readable name: set = Updater.set.
package runtime

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = K0.b_2.z(composer, value, block)
}
