package app.ui2

import addreview.AddReviewUiState
import addreview.SurveyEventHandler
import addreview.SurveyStep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.ColorTokens
import app.theme.CompleteColor

/** FeedbackScreens.kt's composables (and the icon it shares) called through the file's class name. */
object FeedbackScreens {
    @Composable
    fun ImageVectorIcon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: CompleteColor = CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant),
    ) {
        app.ui2.ImageVectorIcon(imageVector, contentDescription, modifier, tint)
    }

    @Composable
    fun FeedbackContent(
        uiState: AddReviewUiState,
        productFlag: Boolean,
        currentStep: SurveyStep,
        setCurrentStep: (SurveyStep) -> Unit,
        onAnswersGiven: SurveyEventHandler,
    ) {
        app.ui2.FeedbackContent(uiState, productFlag, currentStep, setCurrentStep, onAnswersGiven)
    }
}
