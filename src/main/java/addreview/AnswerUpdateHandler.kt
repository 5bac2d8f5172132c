/*
 * Turns a single answer from a survey screen into a new form state and hands it to onAnswersGiven.
 * The kind picks which field of the captured uiState is replaced, and every other field keeps the
 * value it had when the handler was built.
 */
package addreview

class AnswerUpdateHandler(
    private val onAnswersGiven: SurveyEventHandler,
    private val uiState: AddReviewUiState,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            // Cada respuesta actualiza solo su campo del formulario
            0 -> onAnswersGiven(uiState.copy(isRecommended = any as Boolean))

            1 -> onAnswersGiven(uiState.copy(ratingQuality = any as Int))

            2 -> onAnswersGiven(uiState.copy(ratingComfort = any as Int))

            3 -> onAnswersGiven(uiState.copy(ratingStyle = any as Int))

            4 -> onAnswersGiven(uiState.copy(ratingFit = any as Int))

            5 -> onAnswersGiven(uiState.copy(title = any as String))

            6 -> onAnswersGiven(uiState.copy(reviewText = any as String))

            7 -> onAnswersGiven(uiState.copy(userEmail = any as String))

            8 -> onAnswersGiven(uiState.copy(userNickname = any as String))

            // Any kind other than 0 to 9, such as the 10 used for the purchase-web answer, falls
            // through to purchaseWeb. An argument of the wrong type throws ClassCastException.
            9 -> onAnswersGiven(uiState.copy(agreedToTermsAndConditions = any as Boolean))

            else -> onAnswersGiven(uiState.copy(purchaseWeb = any as Boolean))
        }
    }
}
