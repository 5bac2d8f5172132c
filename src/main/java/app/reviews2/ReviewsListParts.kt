package app.reviews2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.model2.FeedbackChoice
import app.model2.RatingDistribution
import app.model2.RatingEntity
import app.model2.ReviewEntity
import app.model2.ReviewListEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderCaption
import app.ui2.RatingSummary
import app.ui2.ViewUtils2

// The pieces of the reviews page that ReviewsContent and ReviewsLazyColumnContent name.

/**
 * The reviews of [reviews] (ReviewsLazyColumnContent): all of them and the secondary ratings when not [showAll];
 * each vote goes to [onHelpfulnessVote] with the review's id, a picture to [onImageClick] with its address.
 */
fun LazyListScope.reviewItems(
    reviews: ReviewListEntity,
    showAll: Boolean,
    onAddReview: () -> Unit,
    onHelpfulnessVote: (String, FeedbackChoice) -> Unit,
    agreedReviews: MutableState<List<Any>>,
    onImageClick: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onItemChanged: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onItemEvent: (String) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    ReviewsLazyColumnContent(
        reviews, showAll, onAddReview,
        { review, index -> review.largeImages?.getOrNull(index)?.let { onImageClick(it.toString()) } },
        agreedReviews as MutableState<List<Pair<ReviewEntity, FeedbackChoice>>>,
        { onHelpfulnessVote(it.id, FeedbackChoice.HELPFULNESS) },
        { onHelpfulnessVote(it.id, FeedbackChoice.UNHELPFULNESS) },
        { onHelpfulnessVote(it.id, FeedbackChoice.INAPPROPRIATE) },
    ).invoke(this)
}

/** The product's name and its reviews' average and count. */
@Composable
fun ReviewsSummaryHeader(reviews: ReviewListEntity, productName: String) {
    Column(modifier = Modifier.padding(horizontal = Dimens.spacingMedium)) {
        renderCaption(color = CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary), text = productName)
        reviews.statistics?.let { RatingSummary(Modifier, it.rating ?: 0.0, it.totalReviewCount) }
    }
}

/** The share of each star rating (RatingDistribution values). */
@Composable
fun RatingDistributionContent(distribution: List<Any>) {
    app.ui2.RatingDistributionContent(
        distribution.map { (it as RatingDistribution).let { d -> d.value to d.percentage } },
        Modifier.padding(horizontal = Dimens.spacingMedium),
    )
}

/** One secondary rating (a RatingEntity) on its 0-5 bar, with its labels. */
@Composable
fun ReviewSecondaryRatingItem(rating: Any) {
    val entity = rating as RatingEntity
    ViewUtils2.showScoreRow(entity.rating, Modifier.padding(Dimens.spacingMedium), null, entity.label, entity.minLabel, entity.maxLabel, entity.avgLabel)
}

/** The button that opens the review form. */
@Composable
fun ReviewActionButtons(onAddReviewClicked: () -> Unit) {
    OutlinedButton(onClick = onAddReviewClicked, modifier = Modifier.padding(horizontal = Dimens.spacingMedium)) {
        renderCaption(color = CompleteColor(ColorToken.titlePrimary, ColorToken.titleSecondary), text = stringResource(R.string.reviews_add_review))
    }
}

/** The list's reviews (its entries are ReviewEntity). */
val ReviewListEntity.items: List<ReviewEntity> get() = reviews.filterIsInstance<ReviewEntity>()
