// Stands for androidx.compose.ui.layout.LayoutCoordinates; b(offset) = localToRoot on the packed Offset (x in the
// high 32 bits, y in the low 32 bits, as Float bits), answering the packed root position.
package s1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

typealias A_2 = LayoutCoordinates

fun LayoutCoordinates.b(offset: Long): Long {
    val root = localToRoot(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}
