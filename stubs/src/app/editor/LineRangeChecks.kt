// Stands for foundation's check of a text's minimum and maximum lines (internal there): both positive, the minimum
// not above the maximum.
package app.editor

object LineRangeChecks {
    @JvmStatic
    fun checkLines(minLines: Int, maxLines: Int) {
        require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
        require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
    }
}
