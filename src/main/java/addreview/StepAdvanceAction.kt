/*
 * Moves the survey one step on, with SurveyStep.nextStep deciding the target from canGoNext.
 */
package addreview

class StepAdvanceAction(
    private val currentStep: SurveyStep,
    private val canGoNext: Boolean,
    private val onAnswersGiven: SurveyEventHandler,
    private val uiState: AddReviewUiState,
    private val setCurrentStep: (SurveyStep) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Avanzar al siguiente paso; marcar submitted si es DONE
        val nextStep = currentStep.nextStep(canGoNext)
        // Reaching DONE sends the answers with submitted true before the step is switched, so the
        // caller sees the submission first.
        if (nextStep == SurveyStep.DONE) {
            onAnswersGiven(uiState.copy(submitted = true))
        }
        setCurrentStep(nextStep)
    }
}
