/*
 * Stateless helpers over an array slice addressed as fromIndex plus an offset (text form,
 * element-wise equality, nulling), plus a modifier that scales only when it needs to.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector

object ArrayUtils {

    var instance : ImageVector? = null

    /**
     * toIndex acts as a count: offsets 0 until toIndex are printed, so fromIndex 1 and toIndex 2
     * over [a, b, c] give "[b, c]". An element identical to l prints as "(this Collection)".
     */
    fun rangeToString(
        array: Array<Any?>,
        fromIndex: Int, toIndex: Int, l: MutableCollection<*>
    ): String {
        val sb : StringBuilder = java.lang.StringBuilder(toIndex * 3 + 2)
        sb.append("[")
        for (i in 0 until toIndex) {
            if (i > 0) {
                sb.append(", ")
            }
            val element = array[fromIndex + i]
            if (element === l) {
                sb.append("(this Collection)")
            } else {
                sb.append(element)
            }
        }
        return sb.append("]").toString()
    }

    /**
     * Any size mismatch returns false before an element is read; otherwise each pair is compared
     * with ==.
     */
    fun rangeEquals(
        array: Array<Any?>,
        fromIndex: Int,
        toIndex: Int,
        other: List<*>
    ): Boolean  {
        val otherSize = other.size
        if (toIndex == otherSize ) {
            for (index in 0 until toIndex) {
                if (array[fromIndex + index] != other[index]) {
                    return false
                }
            }
            return true
        } else return false
    }

    fun Array<Any?>.fillNulls(fromIndex: Int, toIndex: Int) {
        var fromIndex1 = fromIndex
        while (fromIndex1 < toIndex) {
            this[fromIndex1] = null
            fromIndex1++
        }
    }

    /**
     * At exactly 1f the receiver is returned, so no graphics layer is added.
     */
    fun Modifier.withScale(scale: Float): Modifier {
        return if (scale != 1f || scale != 1f) {
            graphicsLayer(
                scaleX = scale,
                scaleY = scale
            )
        } else {
           this
        }
    }


}
