// Stands for androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns); setting d
// calls updateScope with the restart lambda.
package K0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias t0_2 = ScopeUpdateScope

var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) {
        @Suppress("UNCHECKED_CAST")
        if (block != null) updateScope(block as (Composer, Int) -> Unit)
    }
