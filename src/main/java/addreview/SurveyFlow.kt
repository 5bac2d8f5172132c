package addreview

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.model2.ProductEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import app.ui2.RatingSection
import app.ui2.TopBarContent
import app.ui2.dataOrNull
import kotlinx.coroutines.CoroutineScope
import result.Result

// The review survey's flow, as FeedbackScreen and FeedbackContent call it.

/** The survey's bottom button: goes on from [currentStep] (StepAdvanceAction). */
fun advanceStep(
    currentStep: SurveyStep,
    isFromMarketPlace: Boolean,
    onAnswersGiven: SurveyEventHandler,
    uiState: AddReviewUiState,
    setCurrentStep: (SurveyStep) -> Unit,
) {
    StepAdvanceAction(currentStep, isFromMarketPlace, onAnswersGiven, uiState, setCurrentStep).invoke()
}

/**
 * Back from the survey: the first step leaves the screen (onBack), the sent review closes it
 * (onDone), any other step goes back one step.
 */
fun handleSurveyBack(
    onBack: () -> Unit,
    onDone: () -> Unit,
    currentStep: MutableState<SurveyStep>,
    productResult: State<Result<*>>,
) {
    when (currentStep.value) {
        SurveyStep.RECOMMENDATION -> onBack()
        SurveyStep.DONE -> onDone()
        else -> currentStep.value = currentStep.value.previousStep()
    }
}

/** A failed submission: the error as a snackbar, the last step shown again (ErrorStateUpdater). */
suspend fun CoroutineScope.showSubmitError(
    controller: MainScaffoldController,
    error: Throwable,
    context: Context,
    viewModel: AddReviewViewModel,
    currentStep: MutableState<SurveyStep>,
    productResult: State<Result<*>>,
    screenState: State<AddReviewUiState>,
) {
    ErrorStateUpdater(controller, error, context, viewModel, currentStep, productResult, screenState).invoke(this)
}

/** The slide between two steps (StepTransitionSpec kind 0). */
fun AnimatedContentTransitionScope<SurveyStep>.surveyStepTransition(): ContentTransform =
    StepTransitionSpec(0).invoke(this) as ContentTransform

/**
 * The survey's top bar: back and the screen's title, then, until the review is sent, the step
 * count and the product with its overall rating, which the user sets here.
 */
@Composable
fun FeedbackTopBar(
    onBackPressed: () -> Unit,
    currentStep: MutableState<SurveyStep>,
    screenButtonText: String?,
    productResult: State<Result<*>>,
    screenState: State<AddReviewUiState>,
    viewModel: AddReviewViewModel,
) {
    Column {
        TopBarContent(title = screenButtonText, onBack = onBackPressed)
        val step = currentStep.value
        if (step != SurveyStep.DONE) {
            val steps = SurveyStep.entries.size - 1
            BodyText(
                text = stringResource(R.string.review_step_count, step.ordinal + 1, steps),
                color = CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark),
                modifier = Modifier.padding(horizontal = Dimens.spacingL),
            )
            val product = productResult.value.dataOrNull() as ProductEntity?
            RatingSection(
                imageUrl = null,
                product = product,
                rating = screenState.value.rating,
                onRatingChanged = { viewModel.uiState.value = viewModel.uiState.value.copy(rating = it) },
            )
        }
    }
}
