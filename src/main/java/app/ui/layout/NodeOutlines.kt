package app.ui.layout

import androidx.compose.runtime.Composer

/** Shared sequences of the lowered layouts. */
object NodeOutlines {
    @JvmStatic
    fun updateCompositeKey(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        helpers.KeyHashes.updateCompositeKeyHash(hash, composer, key, setter)
}
