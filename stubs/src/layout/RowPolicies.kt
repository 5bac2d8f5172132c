// Stands for androidx.compose.foundation.layout.RowKt under a readable name: measurePolicy = rowMeasurePolicy.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = k0.v0_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = k0.v0_2.a(arrangement, alignment, composer, changed)
}
