// Stands for androidx.compose.ui.graphics.Color's static side on packed values: Unspecified (packed),
// areEqual = equals-impl0; with the packed forms the lowered code writes: Color.color() = packed value,
// Parcel.writeLong(Color), and an Offset's packed halves (Offset shr 32 = x bits, Offset and mask = y bits).
package graphics

import android.os.Parcel
import androidx.compose.ui.geometry.Offset

object Color {
    @JvmField
    val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun areEqual(a: androidx.compose.ui.graphics.Color, b: Long): Boolean = a.value.toLong() == b
}

fun androidx.compose.ui.graphics.Color.color(): Long = value.toLong()

fun Parcel.writeLong(color: androidx.compose.ui.graphics.Color) = writeLong(color.value.toLong())

private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

infix fun Offset.shr(bits: Int): Long = packed() shr bits

infix fun Offset.and(mask: Long): Long = packed() and mask
