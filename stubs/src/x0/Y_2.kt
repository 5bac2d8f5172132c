// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager, which Compose keeps
// internal (its updateSelection is private): a small stand-in holding the field value and the handle
// state the code sets. It has no text layout, so a position cannot be mapped to an offset: a() keeps the
// value's own selection, passed through the adjustment.
// a(manager, value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBased) =
// updateSelection (returns the new selection); o(state) = setHandleState.
package x0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class Y_2 {
    var value: TextFieldValue = TextFieldValue()
    var handleState: SelectionType = SelectionType.None

    fun o(state: SelectionType) {
        handleState = state
    }

    companion object {
        @JvmStatic
        fun a(
            manager: Y_2,
            value: TextFieldValue,
            @Suppress("UNUSED_PARAMETER") position: Long,
            @Suppress("UNUSED_PARAMETER") isStartOfSelection: Boolean,
            @Suppress("UNUSED_PARAMETER") isStartHandle: Boolean,
            adjustment: q_2,
            @Suppress("UNUSED_PARAMETER") isTouchBasedSelection: Boolean,
        ): TextRange {
            val selection = adjustment.adjust(value, value.selection)
            manager.value = value.copy(selection = selection)
            return selection
        }
    }
}
