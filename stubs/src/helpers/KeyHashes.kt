// Stands for the compound-key-hash write of androidx.compose.runtime.Updater.set (N6.O0_2.x) under a readable name.
package helpers

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = N6.O0_2.x(hash, composer, key, setter)
}
