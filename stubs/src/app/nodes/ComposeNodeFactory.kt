// Stands for androidx.compose.runtime.Updater.set for the composite key hash as the lowered layout calls
// inline it: the value is remembered and applied to the node with the updater.
package app.nodes

import androidx.compose.runtime.Composer

object ComposeNodeFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(key, block as Any?.(Int) -> Unit)
    }
}
