/*
 * A composable wrapper that draws one of two size-rating screens with the same rating, answer
 * handler and can-go-next callback. Kind 0 picks RatingSizeStep, imported here as
 * RatingSizeScreen, and every other kind picks RatingSizeContent.
 */
package app.feedback

import addreview.AnswerUpdateHandler
import androidx.compose.runtime.Composable
import app.ui2.RatingSizeContent
import app.ui2.RatingSizeStep as RatingSizeScreen

class RatingSizeFitContent(
    private val rating: Int?,
    private val setRatingSize: AnswerUpdateHandler,
    private val onCanGoNextChanged: (Boolean) -> Unit,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {

        when (kind) {

            0 -> RatingSizeScreen(
                rating,
                setRatingSize,
                onCanGoNextChanged
            )

            else -> RatingSizeContent(
                rating,
                setRatingSize,
                onCanGoNextChanged
            )
        }
    }
}
