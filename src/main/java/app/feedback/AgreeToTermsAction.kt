/*
 * A no-argument click action that hands the opposite of the agreement flag, captured at
 * construction, to the setter, then hides the software keyboard when a controller is given.
 */
package app.feedback

import androidx.compose.ui.platform.SoftwareKeyboardController

class AgreeToTermsAction(
    private val setAgreedToTermsAndConditions: (Boolean) -> Unit,
    private val agreed: Boolean,
    private val onDone: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        setAgreedToTermsAndConditions(!agreed)
        onDone?.hide()
    }
}
