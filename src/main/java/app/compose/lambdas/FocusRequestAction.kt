/*
 * Keyboard-action callback that asks the captured FocusRequester for focus. It passes the same
 * packed argument whatever type holds.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester
import b1.l_2 as PackedValue

class FocusRequestAction(
    val focusRequester: FocusRequester,
    val type: Int
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        when (type) {
            0 -> {
                focusRequester.requestFocus(PackedValue(7, 1))
            }
            else -> {
                focusRequester.requestFocus(PackedValue(7, 1))
            }
        }
    }
}
