/*
 * Calls callback with a fixed value chosen by id: the string IGNORED for 0, otherwise the CONTACT
 * survey step.
 */
package app.onboarding.steps

import addreview.SurveyStep as OnboardingStep

class StepCallbackFunction(
    private val id: Int,
    private val callback: (Any?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> callback("IGNORED")
            else -> callback(OnboardingStep.CONTACT)
        }
    }
}
