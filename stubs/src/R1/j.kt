// R1.j(packed) = androidx.compose.ui.unit.IntOffset boxed from its packed value (x in the high 32 bits, y in the
// low 32; the packed constructor is internal, so the two halves are passed); Density.S(dp) = Dp.roundToPx.
package R1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

fun j(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

fun Density.S(dp: Float): Int = dp.dp.roundToPx()
