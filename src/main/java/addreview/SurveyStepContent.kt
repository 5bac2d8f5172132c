/*
 * Renders the screen for the current survey step inside animated content and wires each input back
 * to the form. Answer handlers are rebuilt on every composition, so each captures the current
 * uiState. The handlers that report whether the step may advance are remembered, because they only
 * write to canGoNextState. The caller owns both the form state, through onAnswersGiven, and the
 * advance flag that these screens keep updated.
 */
package addreview

import actions.CallbackAction
import android.util.Patterns
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import states.StateLambda
import theme.Spacing
import ui.ContactStep
import ui.FitStep
import ui.RatingsStep
import ui.RecommendationStep
import ui.ReviewTextStep

@Composable
fun AnimatedContentScope.SurveyStepContent(
    step: SurveyStep,
    uiState: AddReviewUiState,
    isFromMarketPlace: Boolean,
    onStepAction: (Any?) -> Any?,
    onAnswersGiven: SurveyEventHandler,
    canGoNextState: MutableState<Boolean>,
) {
    Box(Modifier.padding(horizontal = Spacing.screenHorizontal)) {
        // Cada paso muestra su pantalla; el último (índice 5) no muestra contenido
        when (step.ordinal) {
            0 -> {
                // Built fresh on each composition, because a remembered handler would keep copying
                // the uiState of its first composition and undo later answers.
                val onRecommendedChange = AnswerUpdateHandler(onAnswersGiven, uiState, 0)
                // Kind 10 has no branch of its own in AnswerUpdateHandler and lands in its
                // default, which sets purchaseWeb.
                val onPurchaseWebChange = AnswerUpdateHandler(onAnswersGiven, uiState, 10)
                // FlagSetter kind 0 copies the Boolean the screen reports straight into
                // canGoNextState.
                val onCanGoNext = remember { FlagSetter(0, canGoNextState) }
                RecommendationStep(
                    isFromMarketPlace,
                    uiState.isRecommended,
                    uiState.purchaseWeb,
                    onRecommendedChange,
                    onPurchaseWebChange,
                    onCanGoNext,
                )
            }

            1 -> {
                val onQualityChange = AnswerUpdateHandler(onAnswersGiven, uiState, 1)
                val onComfortChange = AnswerUpdateHandler(onAnswersGiven, uiState, 2)
                val onStyleChange = AnswerUpdateHandler(onAnswersGiven, uiState, 3)
                // Remembered without keys, so the instance made when this step first appears is
                // kept while the step stays shown. The fit, review text and contact steps follow
                // the same pattern with kinds 27 to 29.
                val onCanGoNext = remember { StateLambda(26, canGoNextState) }
                RatingsStep(
                    uiState.ratingQuality,
                    uiState.ratingComfort,
                    uiState.ratingStyle,
                    onQualityChange,
                    onComfortChange,
                    onStyleChange,
                    onCanGoNext,
                )
            }

            2 -> {
                val onFitChange = AnswerUpdateHandler(onAnswersGiven, uiState, 4)
                val onCanGoNext = remember { StateLambda(27, canGoNextState) }
                FitStep(uiState.ratingFit, onFitChange, onCanGoNext)
            }

            3 -> {
                val onTitleChange = AnswerUpdateHandler(onAnswersGiven, uiState, 5)
                val onReviewTextChange = AnswerUpdateHandler(onAnswersGiven, uiState, 6)
                val onCanGoNext = remember { StateLambda(28, canGoNextState) }
                // Keyed on onStepAction, so a new callback from the caller replaces this wrapper
                // instead of the first one being kept.
                val onAction = remember(onStepAction) { CallbackAction(1, onStepAction) }
                ReviewTextStep(
                    uiState.title,
                    uiState.reviewText,
                    onTitleChange,
                    onReviewTextChange,
                    onCanGoNext,
                    onAction,
                )
            }

            4 -> {
                val userEmail = uiState.userEmail
                // A null email is matched as an empty string and so counts as invalid. The check
                // reruns on every composition as the text changes.
                val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(userEmail ?: "").matches()
                val onEmailChange = AnswerUpdateHandler(onAnswersGiven, uiState, 7)
                val onNicknameChange = AnswerUpdateHandler(onAnswersGiven, uiState, 8)
                // Kinds 7, 8 and 9 write userEmail, userNickname and agreedToTermsAndConditions,
                // matching the order of the values passed to ContactStep.
                val onTermsChange = AnswerUpdateHandler(onAnswersGiven, uiState, 9)
                val onCanGoNext = remember { StateLambda(29, canGoNextState) }
                ContactStep(
                    userEmail,
                    uiState.userNickname,
                    isEmailValid,
                    uiState.agreedToTermsAndConditions,
                    onEmailChange,
                    onNicknameChange,
                    onTermsChange,
                    onCanGoNext,
                )
            }

            5 -> {}

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
