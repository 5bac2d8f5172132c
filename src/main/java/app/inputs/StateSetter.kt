package app.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Writes the typed value into the field's state (kind 13: the birth year field). */
class StateSetter(@Suppress("unused") private val kind: Int, private val state: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}
