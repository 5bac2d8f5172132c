/*
 * A click callback that sends its fixed feedback choice for the clicked review to the view model's
 * helpfulness marking.
 */
package app.reviews2

import app.model2.FeedbackChoice
import app.model2.ReviewEntity

class HelpfulnessClickHandler(
    private val helpfulnessKind: FeedbackChoice,
    private val viewModel: ReviewsViewModel
) : (ReviewEntity) -> Unit {

    override fun invoke(review: ReviewEntity) {
        viewModel.markHelpfulness(review.id,helpfulnessKind)
    }
}
