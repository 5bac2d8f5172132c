package states

import androidx.compose.runtime.MutableState

/**
 * Writes a step's "can go on" answer into the survey's shared flag (kinds 26 to 29: the ratings,
 * fit, review text and contact steps of SurveyStepContent).
 */
class StateLambda(
    private val kind: Int,
    private val flagState: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        flagState.value = p1 as Boolean
    }
}
