/*
 * Holds a shared nullable icon field and two helpers. One turns a list into an order-independent
 * string, and the other shifts a text range to account for a deleted range.
 */
package app.ui2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.graphics.vector.ImageVector

object TextRangeUtils {

    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmStatic
    fun List<Any?>.findMinusOperator(): String {
        // Sorting by toString first makes the result independent of list order: [b, a] gives
        // "a;b", and null elements become "null".
        return sortedWith(compareBy<Any?> { it.toString() }).joinToString(";") { it.toString() }
    }

    /**
     * Returns [start] adjusted for the removal of the text covered by [end].
     */
    @JvmStatic
    fun visitClientVariable(start: TextRange, end: TextRange): TextRange {
        // Worked cases: start [5,10) and end [2,4) do not overlap, so both ends shift by 2 to
        // [3,8). end [4,6) inside start [2,8) gives [2,6). A partial overlap of [2,6) with [4,8)
        // trims to [2,4), and [4,8) with [2,6) also gives [2,4). A start lying wholly inside end
        // collapses to end.min.
        var newStart = start.min
        var newEnd = start.max
        val intersects = (end.min < start.max) && (start.min < end.max)
        if (intersects) {
            if ((end.min <= start.min) && (start.max <= end.max)) {
                newStart = end.min
                newEnd = newStart
            } else if ((start.min <= end.min) && (end.max <= start.max)) {
                newEnd -= end.length
            } else {
                if (newStart >= end.max || end.min > newStart) {
                    newEnd = end.min
                } else {
                    newStart = end.min
                    newEnd -= end.length
                }
            }
        } else if (newEnd > end.min) {
            newStart -= end.length
            newEnd -= end.length
        }

        return TextRange(newStart, newEnd)
    }
}
