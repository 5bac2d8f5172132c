/*
 * Builds the reviews list's lazy-column items in a fixed order. First come a top spacer, the
 * rating distribution when there is one, and a second spacer. Next come the sorted secondary
 * ratings, but only when not all reviews are shown, followed by the action buttons and a divider.
 * Last comes one item per review. Each review row receives the user's earlier choice for that
 * review from the shared agreedReviews state. The row's agree, disagree and report callbacks first
 * call the given handler and then record the review with its choice in that state.
 */
package app.reviews2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.FeedbackChoice
import app.model2.ReviewEntity
import app.model2.ReviewListEntity
import app.ui2.ReviewItem
import app.ui2.ReviewsDivider

class ReviewsLazyColumnContent(
    private val reviews: ReviewListEntity,
    private val showAllReviews: Boolean,
    private val onAddReviewClicked: () -> Unit,
    private val onImageReviewClick: (ReviewEntity, Int) -> Unit,
    private val agreedReviews: MutableState<List<Pair<ReviewEntity, FeedbackChoice>>>,
    private val onAgreeClick: (ReviewEntity) -> Unit,
    private val onDisagreeClick: (ReviewEntity) -> Unit,
    private val onReportClick: (ReviewEntity) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            Spacer(Modifier.height(12.dp))
        }

        // Add rating distribution if statistics exist
        reviews.statistics?.ratingDistribution?.takeIf { it.isNotEmpty() }?.let { distribution ->
            lazyListScope.item {
                RatingDistributionContent(distribution = distribution)
            }
        }

        lazyListScope.item { Spacer(Modifier.height(12.dp)) }

        // Add secondary ratings if not showing all reviews
        if (!showAllReviews) {
            // sortedWith returns a new list, so the statistics keep their order. map is used only
            // to add one item per rating.
            reviews.statistics?.secondaryRatings?.sortedWith(ReasonComparator())?.map { rating ->
                lazyListScope.item {
                    ReviewSecondaryRatingItem(rating)
                }
            }
        }

        lazyListScope.item {
            ReviewActionButtons(onAddReviewClicked)
        }
        lazyListScope.item { ReviewsDivider() }

        lazyListScope.items(reviews.items) { review ->
            val agreedReview = agreedReviews.value.firstOrNull { it.first.id == review.id }
            ReviewItem(
                review,
                agreedReview?.second,
                {
                    onAgreeClick(review)
                    // Adding to the list builds a new list, so the state's value changes and rows
                    // that read it recompose. Earlier pairs, including any for the same review,
                    // are kept.
                    agreedReviews.value = agreedReviews.value + (review to FeedbackChoice.HELPFULNESS)
                },
                {
                    onDisagreeClick(review)
                    agreedReviews.value = agreedReviews.value + (review to FeedbackChoice.UNHELPFULNESS)
                },
                {
                    onReportClick(review)
                    agreedReviews.value = agreedReviews.value + (review to FeedbackChoice.INAPPROPRIATE)
                },
                onImageReviewClick,
                null,
            )
        }
    }
}
