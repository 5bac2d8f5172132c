/*
 * Exposes the review survey's composables and their shared icon through one object, each member
 * forwarding to the top-level function of the same name. ImageVectorIcon also has a form that
 * takes an explicit Composer, change flags and a defaults bit mask. That form resolves the omitted
 * arguments before it runs the composable form.
 */
package app.ui2

import addreview.AddReviewUiState
import addreview.SurveyEventHandler
import addreview.SurveyStep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /** ImageVectorIcon lowered, as app/ui6's icons call it: explicit composer; defaults 4 = no modifier, 8 = no tint. */
    @JvmName("ImageVectorIconLowered")
    fun ImageVectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: CompleteColor?, composer: Composer, changed: Int, defaults: Int) {
        // Bit 4 of defaults drops the modifier and bit 8 drops the tint. With defaults 12, the
        // icon draws with Modifier and the IconTint pair whatever was passed. A null modifier or
        // tint falls back the same way when its bit is clear.
        val body: @Composable () -> Unit = {
            ImageVectorIcon(imageVector, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 8 != 0 || tint == null) CompleteColor(ColorTokens.IconTint, ColorTokens.IconTintVariant) else tint)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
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
