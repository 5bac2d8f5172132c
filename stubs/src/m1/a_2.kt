// Stands for androidx.compose.ui.input.key.Key (its companion statics): a(a, b) = Key.equals-impl0,
// the two keys given as Key values or their packed Long codes.
package m1

import androidx.compose.ui.input.key.Key

object a_2 {
    // n: a static field of the merged class that ApplicationMapper.packIntPair reads for its class initialisation only.
    @JvmField val n: Any? = null

    @JvmStatic
    fun a(a: Any?, b: Any?): Boolean = code(a) == code(b)

    private fun code(k: Any?): Long? = when (k) { is Key -> k.keyCode; is Long -> k; else -> null }
}
