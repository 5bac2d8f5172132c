// Stands for Compose runtime statics under a readable name: set = Updater.set, mutableStateOf.
package runtime

import androidx.compose.runtime.Composer

object RuntimeHelpers {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = K0.b_2.z(composer, value, block)
    @JvmStatic fun <T> mutableStateOf(value: T) = K0.b_2.t(value)
}
