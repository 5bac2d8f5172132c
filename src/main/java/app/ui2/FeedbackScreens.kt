/*
 * Builds the review survey screen. FeedbackScreen reads product and UI state from
 * AddReviewViewModel and keeps the current survey step in saved state. It then shows a loading
 * indicator, the submitted view or an error effect while submitting, or otherwise the step pager
 * drawn by FeedbackContent. FeedbackContent animates between steps and measures its bottom button
 * so the steps stay padded above it. The remaining composables draw the rating header and tinted
 * icons, resolving light/dark colour pairs through resolveColor, and rememberSaveableValue
 * forwards to rememberSaveable with a chosen saver.
 */
package app.ui2

import activity.main.coroutines.MainScaffoldController
import addreview.AddReviewUiState
import addreview.AddReviewViewModel
import addreview.FeedbackTopBar
import addreview.SurveyStepContent
import addreview.SurveyStepContentStep
import addreview.advanceStep
import addreview.handleSurveyBack
import addreview.showSubmitError
import addreview.surveyStepTransition
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import addreview.SurveyEventHandler
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.ProductEntity
import app.navigation2.NavigationThunk
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui2.LoadingIndicator
import app.ui.text.BodyText
import app.ui.text.HeadlineText
import result.IdleState

@Composable
fun MainScaffoldController.FeedbackScreen(
    screenButtonText: String?,
    onBack: NavigationThunk,
    onDone: NavigationThunk
) {
    // hiltViewModel scopes the ViewModel to the current ViewModelStoreOwner, so recomposition and
    // recreation reuse the same instance and its flows.
    val viewModel: AddReviewViewModel = hiltViewModel()
    // IdleState is the value until the flow first emits, and collection pauses while the lifecycle
    // is below STARTED.
    val productResult = viewModel.productResult.collectAsStateWithLifecycle(IdleState)
    val screenState = viewModel.uiState.collectAsStateWithLifecycle()
    // Held with rememberSaveable, so the step is kept when the activity is recreated.
    val currentStep = rememberSaveable { mutableStateOf(SurveyStepContentStep.RECOMMENDATION) }

    // Keyed on the step value, so a new lambda is built on each step change; the top bar and the
    // system back both call this one lambda.
    val onBackPressed = remember(currentStep.value) {
        { handleSurveyBack(onBack, onDone, currentStep, productResult) }
    }
    // BackHandler intercepts system back for as long as this screen is composed, so back walks the
    // survey steps through handleSurveyBack instead of popping the screen directly.
    BackHandler { onBackPressed() }

    // The key is a Boolean, so the effect restarts only when the step enters or leaves DONE.
    // Moving between two steps that are both not DONE does not notify the ViewModel.
    LaunchedEffect(currentStep.value == SurveyStepContentStep.DONE) {
        viewModel.onStepChanged(currentStep.value)
    }

    ScreenToolbar(this, CompleteColor(ColorToken.topBarLight, ColorToken.topBarDark), false) {
        FeedbackTopBar(onBackPressed, currentStep, screenButtonText, productResult, screenState, viewModel)
    }

    Box(
        modifier = Modifier
            .background(resolveColor(CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)), RectangleShape)
            .fillMaxSize()
    ) {
        val context = LocalContext.current
        // While submitting, the survey steps are not drawn at all; loading is checked before
        // success, so a state with both flags set shows only the indicator.
        if (screenState.value.isSubmitting) {
            if (screenState.value.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator()
                }
            } else if (screenState.value.isSuccess) {
                SubmittedContent(onDone)
            }
            // The error is read apart from the loading and success flags, so its effect can start
            // whichever of those is drawn.
            val error = screenState.value.error
            if (error != null) {
                // Keyed on Unit, this runs once each time the branch enters composition; a
                // different non-null error arriving while this branch stays composed does not
                // start it again.
                LaunchedEffect(Unit) {
                    showSubmitError(this@FeedbackScreen, error, context, viewModel, currentStep, productResult, screenState)
                }
            }
        } else {
            // With no product loaded, dataOrNull gives null and the nullable cast keeps it null,
            // so productFlag is true only for a loaded product with isFromMarketPlace set.
            val product = productResult.value.dataOrNull() as ProductEntity?
            FeedbackContent(
                uiState = screenState.value,
                productFlag = product != null && product.isFromMarketPlace,
                currentStep = currentStep.value,
                setCurrentStep = { currentStep.value = it },
                onAnswersGiven = SurveyEventHandler(0, viewModel)
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeedbackContent(
    uiState: AddReviewUiState,
    productFlag: Boolean,
    currentStep: SurveyStepContentStep,
    setCurrentStep: (SurveyStepContentStep) -> Unit,
    onAnswersGiven: SurveyEventHandler
) {
    Box {
        // SurveyStepContent writes this flag; remember with no key keeps it across step changes,
        // but it is not saved across recreation.
        val isButtonEnabled = remember { mutableStateOf(false) }
        // Null until the bottom column is first laid out, so the first frame has no bottom
        // padding.
        val bottomBarHeight = remember { mutableStateOf<Int?>(null) }
        val density = LocalDensity.current

        // Keep the steps clear of the bottom button unless the keyboard is shown
        val height = bottomBarHeight.value
        // Example: a measured height of 168 px at density 2.0 gives 84.dp of padding. While the
        // keyboard is visible the padding is 0.dp, because the measured height then includes the
        // keyboard spacer.
        val bottomPadding = if (!WindowInsets.isImeVisible && height != null) {
            with(density) { height.toDp() }
        } else {
            0.dp
        }

        // animateContentSize smooths the jump when bottomPadding switches between the measured
        // height and zero.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .animateContentSize()
                .padding(bottom = bottomPadding)
        ) {
            // The content lambda gets the step being drawn, which during a transition may be the
            // outgoing one, so it passes step rather than currentStep.
            AnimatedContent(
                targetState = currentStep,
                transitionSpec = { surveyStepTransition() },
                label = "slideAnimation"
            ) { step ->
                SurveyStepContent(step, uiState, productFlag, { setCurrentStep(it as SurveyStepContentStep) }, onAnswersGiven, isButtonEnabled)
            }
        }

        // Each layout pass writes the height back into state, which recomposes the steps with new
        // padding; the height includes the imePadding spacer below the button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { bottomBarHeight.value = it.size.height }
        ) {
            // The button needs both the step's own enable flag and a recommendation already chosen
            // in uiState.
            val isEnabled = isButtonEnabled.value && uiState.recommendation != null
            PrimaryButton(
                text = when (currentStep) {
                    // The COMMENT step uses a different label resource from every other step.
                    SurveyStepContentStep.COMMENT -> stringResource(2131886479)
                    else -> stringResource(2131886464)
                },
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingL, vertical = Dimens.spacingM)
                    .fillMaxWidth(),
                enabled = isEnabled,
                onClick = { advanceStep(currentStep, productFlag, onAnswersGiven, uiState, setCurrentStep) }
            )
            // This spacer grows by the keyboard height and lifts the button above the keyboard.
            Spacer(Modifier.imePadding())
        }
    }
}

/**
 * A null rating shows zero stars, and a changed rating is cut to Int, so 3.7 reaches
 * onRatingChanged as 3. A null product gives an empty headline, and imageUrl takes precedence over
 * the product's first image.
 */
@Composable
fun RatingSection(
    imageUrl: String?,
    product: ProductEntity?,
    rating: Int?,
    onRatingChanged: (Int) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = Dimens.spacingL, vertical = Dimens.spacingM),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM)
    ) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Column {
                HeadlineText(
                    text = product?.label ?: "",
                    color = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark)
                )
                Spacer(Modifier.height(Dimens.spacingM))
                BodyText(
                    text = stringResource(2131887029),
                    color = CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark)
                )
                RatingBar(
                    modifier = Modifier.padding(vertical = Dimens.spacingXs),
                    size = 32.dp,
                    rating = rating?.toDouble() ?: 0.0,
                    icon = StarIcon,
                    activeColor = resolveColor(CompleteColor(ColorToken.starLight, ColorToken.starDark)),
                    inactiveColor = resolveColor(CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark)),
                    enabled = true,
                    onRatingChange = { onRatingChanged(it.toInt()) }
                )
            }
        }

        // The negative y offset lifts the image by spacingXl above its slot; offset moves only
        // where it is drawn, not the row's measured size.
        RemoteImage(
            url = imageUrl ?: product?.images?.firstOrNull(),
            modifier = Modifier
                .offset(x = 0.dp, y = Dimens.spacingXl * -1)
                .height(128.dp)
                .width(96.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, Color.Gray, RoundedCornerShape(8.dp)),
            imageLoader = rememberImageLoader(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A null iconColor falls back to LocalContentColor; contentDescription is always null here, so
 * this icon is never read out by accessibility services.
 */
@Composable
fun TintedIcon(painter: Painter, modifier: Modifier, iconColor: CompleteColor?) {
    val tint: Color? = iconColor?.let { resolveColor(it) }

    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = tint ?: LocalContentColor.current
    )
}

/**
 * Leaving iconColor out tints with the primary text pair; passing null explicitly uses
 * LocalContentColor instead.
 */
@Composable
fun TintedVectorIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconColor: CompleteColor? = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark)
) {
    val tint: Color? = iconColor?.let { resolveColor(it) }

    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint ?: LocalContentColor.current
    )
}

/**
 * The value is put into the message through its toString.
 */
fun unsaveableValueMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * When any input changes, init runs again and the previously saved value is discarded; T : Any
 * rules out a null value.
 */
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    stateSaver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // Compose's rememberSaveable, whose body this was (its SaveableHolder is internal to the
    // library): the value is restored from the registry under the call's position, kept while the
    // inputs stay the same, and saved with stateSaver.
    return rememberSaveable(*inputs, saver = stateSaver, init = init)
}
