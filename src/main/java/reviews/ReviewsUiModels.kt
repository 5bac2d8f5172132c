package reviews

import app.model2.ReviewEntity
import app.model2.ReviewStatistic

// The reviews page's state as app.ui2.ReviewsScreen draws it (built by ReviewsViewModel.readOnlyState).

/** A picture of a review, as the review entity keeps it (its address). */
typealias Image = Any

/** One review of the list, with its large pictures. */
data class ItemReview(val review: ReviewEntity, val images: List<Image>)

/** The list's filter: the reviews of one star [rating]. */
data class ReviewFilter(val rating: Int)

/**
 * The reviews loaded so far (those of [filter] only, when one is set), the product's review
 * summary, and whether all of them are shown ([showAll]) or the first few.
 */
data class ReviewsUiState(
    val reviews: List<ItemReview>,
    val statistic: ReviewStatistic?,
    val filter: ReviewFilter?,
    val showAll: Boolean,
)
