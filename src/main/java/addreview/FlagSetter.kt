/*
 * Stores a flag in a Compose MutableState, taking it from a Boolean, from a focus state's
 * hasFocus, or always true.
 */
package addreview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FlagSetter(
    private val kind: Int,
    private val flagState: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> flagState.value = p1 as Boolean
            1 -> flagState.value = (p1 as FocusState).hasFocus
            else -> {
                // The cast only checks that a Boolean arrived, so false still sets the flag to
                // true.
                p1 as Boolean
                flagState.value = true
            }
        }
    }
}
