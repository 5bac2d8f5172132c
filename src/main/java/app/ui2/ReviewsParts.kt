package app.ui2

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens
import coil3.compose.AsyncImage
import result.ErrorResult
import result.Result
import result.SuccessResult
import reviews.Image
import reviews.ItemReview
import reviews.ReviewFilter
import reviews.ReviewsUiState

// The reviews page's pieces (ProductComposeKt): the care-code strings by name, the stars, and the
// list of reviews.

private val primaryText = CompleteColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark)
private val secondaryText = CompleteColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark)

/** The app's string named [name], null when the app has none. */
@SuppressLint("DiscouragedApi")
@Composable
fun stringResourceByName(name: String): String? {
    val context = LocalContext.current
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id) else null
}

/** The star of the rating bars. */
fun starIcon(): ImageVector = Icons.Filled.Star

/**
 * Five stars of [size] dp; the first [rating] (rounded) in [filledColor], the others in
 * [emptyColor]. When [isEditable], a tap on a star reports its rank (1 to 5).
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    size: Int,
    rating: Double,
    icon: ImageVector,
    emptyColor: Color,
    filledColor: Color,
    isEditable: Boolean,
    onRatingChange: (Double) -> Unit,
) {
    Row(modifier = modifier) {
        for (rank in 1..5) {
            val star = Modifier.size(size.dp)
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (rank <= Math.round(rating)) filledColor else emptyColor,
                modifier = if (isEditable) star.clickable { onRatingChange(rank.toDouble()) } else star,
            )
        }
    }
}

/** The data of a success through [content]; a spinner while loading, the error's message on failure. */
@Composable
fun <T> UiStateContent(state: Result<T>, content: @Composable (T) -> Unit) {
    when (state) {
        is SuccessResult<*> -> {
            @Suppress("UNCHECKED_CAST")
            content(state.value as T)
        }
        is ErrorResult -> Text(text = state.cause.message.orEmpty(), modifier = Modifier.padding(Dimens.spacingMedium))
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** How many reviews show before "view all". */
private const val FIRST_REVIEWS = 5

/**
 * The product's name and review summary, the rating filters, then the reviews (the first few until
 * [onViewAll]); each review with its stars, texts, pictures and its helpful and report actions.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ReviewsList(
    reviews: ReviewsUiState,
    listState: LazyListState,
    isScrolled: Boolean,
    isAddReviewAvailable: Boolean,
    productName: String?,
    onViewAll: () -> Unit,
    onVoteClick: (ItemReview) -> Unit,
    onFilterSelected: (ReviewFilter?) -> Unit,
    onReportClick: (ItemReview) -> Unit,
    onAddReview: () -> Unit,
    onBackClick: () -> Unit,
    onImageReviewClick: (List<Image>, Int) -> Unit,
) {
    val shown = if (reviews.showAll) reviews.reviews else reviews.reviews.take(FIRST_REVIEWS)
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        item {
            Column(modifier = Modifier.padding(horizontal = Dimens.spacingMedium)) {
                productName?.let { typography.BodyText(text = it, color = primaryText) }
                reviews.statistic?.let { RatingSummary(Modifier, it.rating ?: 0.0, it.totalReviewCount) }
                if (isAddReviewAvailable) {
                    TextButton(onClick = onAddReview) { Text(text = "+") }
                }
            }
        }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                items(5) { index ->
                    val rating = 5 - index
                    val selected = reviews.filter?.rating == rating
                    FilterChip(
                        selected = selected,
                        onClick = { onFilterSelected(if (selected) null else ReviewFilter(rating)) },
                        label = { Text(text = "$rating") },
                        leadingIcon = { Icon(starIcon(), contentDescription = null, modifier = Modifier.size(16.dp)) },
                    )
                }
            }
        }
        items(shown.size) { index ->
            val item = shown[index]
            val review = item.review
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
            ) {
                RatingWithCount(rating = review.rating.toDouble(), modifier = Modifier)
                review.nickname?.let { typography.CaptionText(text = it, color = secondaryText) }
                review.title?.let { typography.BodyText(text = it, color = primaryText) }
                review.comment?.let { typography.BodyText(text = it, color = secondaryText) }
                if (item.images.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
                        items(item.images.size) { imageIndex ->
                            AsyncImage(
                                model = item.images[imageIndex].toString(),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(64.dp).clickable { onImageReviewClick(item.images, imageIndex) },
                            )
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                    TextButton(onClick = { onVoteClick(item) }) { Text(text = "${review.positive}") }
                    TextButton(onClick = { onReportClick(item) }) { Text(text = "!") }
                }
            }
        }
        if (!reviews.showAll && reviews.reviews.size > FIRST_REVIEWS) {
            item {
                TextButton(onClick = onViewAll, modifier = Modifier.padding(horizontal = Dimens.spacingMedium)) {
                    Text(text = "${reviews.reviews.size}")
                }
            }
        }
    }
}
