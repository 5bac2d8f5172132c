// Stands for Compose runtime statics under a readable name: set = Updater.set, disposableEffect = DisposableEffect(key).
package app.runtime

import androidx.compose.runtime.Composer

object Updaters {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = K0.b_2.z(composer, value, block)
    @JvmStatic fun disposableEffect(key: Any?, effect: Any, composer: Composer) = K0.b_2.e(arrayOf(key), effect, composer)
}
