package app.sheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

/** Content drawn inside a FlowRow, lowered: it takes the composer and change flags itself. */
interface SheetContent {
    fun invoke(scope: FlowRowScope, composer: Composer, changed: Int)
}
