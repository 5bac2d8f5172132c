// Stands for Compose runtime statics under a readable name: set = Updater.set, applyKeyHash = the set-composite-key-hash step, launchedEffect.
package runtime

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = K0.b_2.z(composer, value, block)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = N6.O0_2.x(hash, composer, key, setter)
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Any) = K0.b_2.f(composer, key, block)
}
