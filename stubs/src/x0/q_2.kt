// Stands for androidx.compose.foundation.text.selection.SelectionAdjustment (internal to Compose foundation):
// how a selection is widened (none, character, word, paragraph). The code only passes it on.
package x0

fun interface q_2 {
    /** The adjusted selection for [selection] in [value]. */
    fun adjust(value: androidx.compose.ui.text.input.TextFieldValue, selection: androidx.compose.ui.text.TextRange):
        androidx.compose.ui.text.TextRange
}
