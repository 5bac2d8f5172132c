// Stands for androidx.compose.ui.geometry.Offset's operators on the packed value, as R8 made them static:
// plus, minus, divide (count, offset), areEqual, getDistance.
package geometry

import androidx.compose.ui.geometry.Offset as RealOffset

object Offset {
    @JvmStatic fun plus(a: Long, b: Long): Long = (RealOffset(a) + RealOffset(b)).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (RealOffset(a) - RealOffset(b)).packedValue
    @JvmStatic fun divide(count: Int, offset: Long): Long = (RealOffset(offset) / count.toFloat()).packedValue
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun getDistance(offset: Long): Float = RealOffset(offset).getDistance()
}
