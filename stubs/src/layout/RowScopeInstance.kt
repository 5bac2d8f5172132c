// Stands for androidx.compose.foundation.layout.RowScopeInstance under a readable name: INSTANCE, and
// weight(modifier, weight, fill) = RowScope's Modifier.weight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.Modifier

class RowScopeInstance private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight, fill) }

    companion object {
        @JvmField val INSTANCE: RowScopeInstance = RowScopeInstance()
    }
}
