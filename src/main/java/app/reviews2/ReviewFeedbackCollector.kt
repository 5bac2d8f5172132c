/*
 * Turns each feedback result into a snackbar. A successful report of an inappropriate review shows
 * the flagged message, and any error shows a generic failure message. Other results show nothing.
 */
package app.reviews2

import android.content.Context
import result.ErrorResult
import result.Result
import result.SuccessResult
import app.model2.FeedbackChoice
import app.R
import activity.main.coroutines.MainScaffoldController

class ReviewFeedbackCollector(
    private val snackbarHostState: MainScaffoldController,
    private val context: Context,
) : suspend (Result<FeedbackChoice>) -> Unit {
    override suspend fun invoke(result: Result<FeedbackChoice>) {
        when (result) {

            is SuccessResult -> {
                // Helpful and unhelpful choices succeed silently, so the inappropriate choice is
                // the only one confirmed to the user.
                when (result.value) {
                    FeedbackChoice.INAPPROPRIATE -> {
                        val message = context.getString(R.string.reviews_flagged)
                        snackbarHostState.showSnackbar(message, null, {}, {})
                    }
                    else -> {}
                }
            }
            is ErrorResult -> {
                val message = context.getString(R.string.something_went_wrong)
                snackbarHostState.showSnackbar(message, null, {}, {})
            }
            else -> {

            }
        }

    }
}
