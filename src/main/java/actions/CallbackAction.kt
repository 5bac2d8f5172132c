package actions

import addreview.SurveyStep

/**
 * A keyboard action handed to a survey step. Kind 1 (the review text step's "done") asks the
 * survey to show the next step, CONTACT, through [callback].
 */
class CallbackAction(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        callback(SurveyStep.CONTACT)
    }
}
