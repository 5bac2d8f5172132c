// Stands for androidx.compose.runtime.saveable.RememberSaveableKt under a readable name (the lowered
// app.ui2.rememberSaveableStateHolder names it without an import): rememberSaveable(inputs, saver,
// init) with an explicit Composer, as Y7.Z4_2.g.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver

object SaveableRemember {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<out Any?>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        Y7.Z4_2.g(inputs, saver as Saver<Any?, out Any>, init, composer, changed, defaults)
}
