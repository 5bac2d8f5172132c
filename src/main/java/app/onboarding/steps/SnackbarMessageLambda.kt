/*
 * Draws the message as a title in the red color pair, unless this is the last step, in which case
 * nothing is drawn.
 */
package app.onboarding.steps

import androidx.compose.runtime.Composable
import app.deeplink2.drawTitle
import app.theme.CompleteColor
import app.theme.ColorToken

class SnackbarMessageLambda(
    isLastStep: Boolean,
) {
    private val isLastStep: Boolean = isLastStep

    @Composable
    operator fun invoke(
        message: String,
    ) {

        if (!isLastStep) {
            drawTitle(
                text = message,
                color = CompleteColor(ColorToken.Red0, ColorToken.Red2),
            )
        }
    }
}
