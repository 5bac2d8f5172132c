// Stands for the lowered key-hash update of a layout node (Updater.set of SetCompositeKeyHash):
// applyKeyHash(hash, composer, value, setter) = composer.updateRememberedValue(hash); composer.apply(value, setter).
package composehelpers

import androidx.compose.runtime.Composer

object KeyHashHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = applyKeyHash(hash, composer, value, setter)
}
