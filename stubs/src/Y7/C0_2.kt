// Stands for androidx.compose.ui.unit.TextUnitKt: d(n) = n.sp.
package Y7

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object C0_2 {
    @JvmStatic
    fun d(value: Int): TextUnit = value.sp
}
