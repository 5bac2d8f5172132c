// Y7.c7_2: merged holder; a(x, y) = OffsetKt.Offset(x, y) (androidx.compose.ui.geometry), the packed value.
package Y7

import androidx.compose.ui.geometry.Offset

object c7_2 {
    @JvmStatic
    fun a(x: Int, y: Int): Long = Offset(x.toFloat(), y.toFloat()).packedValue
}
