/*
 * A checkbox change handler. It passes the new checked state to the setter, hides the software
 * keyboard when a controller is given, and then writes the agreed value captured at construction
 * into the shared email-check state.
 */
package app.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class AgreeToTermsChangeHandler(
    private val setAgreedToTermsAndConditions: (Boolean) -> Unit,
    private val onDone: SoftwareKeyboardController?,
    private val agreed: Boolean,
    private val localEmailPatternIsOk: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        setAgreedToTermsAndConditions(checked)

        onDone?.hide()

        localEmailPatternIsOk.value =
            agreed

    }
}
