/*
 * Supplies the FlowRow body listing ChipOption values as number chips. distinct() keeps the first
 * occurrence's order, so values 2, 5, 2 render as chips 2 and 5.
 */
package app.products

import W0.n
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.common.NumberChip

// One chip for each distinct option value
@OptIn(ExperimentalLayoutApi::class)
val ChipRowContent: @Composable FlowRowScope.() -> Unit = {
    for (option in ChipOption.options.map { it.value }.distinct()) {
        // Every chip shares one style, no color and left-to-right layout, so chips differ only by
        // data.
        NumberChip(
            data = option,
            style = c_2.d(n.b, 48.dp),
            color = null,
            forceRtl = false
        )
    }
}
