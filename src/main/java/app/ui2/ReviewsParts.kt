package app.ui2

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.appbar.AppBarState
import app.model2.FeedbackChoice
import app.model2.PageInfo
import app.model2.ReviewEntity
import app.model2.ReviewListEntity
import app.reviews2.ReviewsLazyColumnContent
import app.reviews2.ReviewsSummaryHeader
import app.reviews2.StateUpdater
import app.reviews2.reviewItems
import app.ui.components.BackButton
import app.ui.components.TopBar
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
) = RatingBar(modifier, size.dp, rating, icon, filledColor, emptyColor, isEditable, onRatingChange)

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

/**
 * The product's name and review summary, the rating filters, then the reviews as the reviews page
 * lists them (app.reviews2.ReviewsLazyColumnContent): the first few until [onViewAll].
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
    val agreed = remember { mutableStateOf(emptyList<Any>()) }
    val list = ReviewListEntity(reviews.reviews.map { it.review }, reviews.statistic, PageInfo(0L, 0L))
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        item {
            productName?.let { ReviewsSummaryHeader(list, it) }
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
        reviewItems(
            list, reviews.showAll, onAddReview,
            { id, choice ->
                val item = reviews.reviews.first { it.review.id == id }
                when (choice) {
                    FeedbackChoice.HELPFULNESS -> onVoteClick(item)
                    FeedbackChoice.INAPPROPRIATE -> onReportClick(item)
                    else -> {}
                }
            },
            agreed, { url -> onImageReviewClick(listOf(url), 0) }, {}, {},
        )
    }
}

/** A screen under its app bar: the bar (its back arrow, and its title when [showTitle]) over [color], then [content]. */
@Composable
fun AppBarContent(appBarState: AppBarState, color: CompleteColor, showTitle: Boolean, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            color = color,
            title = { if (showTitle) typography.BodyText(text = appBarState.title, color = primaryText) },
            navigationIcon = { BackButton(onClick = appBarState.onBack) },
        )
        content()
    }
}

/** One review of the list (ReviewCard): its votes and report each run their callback. */
@Composable
fun ReviewItem(
    review: ReviewEntity,
    feedbackChoice: FeedbackChoice?,
    onAgreeClick: () -> Unit,
    onDisagreeClick: () -> Unit,
    onReportClick: () -> Unit,
    onImageReviewClick: (ReviewEntity, Int) -> Unit,
    modifier: Modifier?,
) {
    // ReviewsLazyColumnContent records the choice itself: each StateUpdater only runs its callback
    val unused = remember { mutableStateOf(emptyList<Any>()) }
    fun updater(action: () -> Unit, mode: Int) = StateUpdater({ _: Any? -> action() }, review, unused, mode)
    ReviewCard(
        review, feedbackChoice, updater(onAgreeClick, 0), updater(onDisagreeClick, 1), updater(onReportClick, 2),
        { _, index -> onImageReviewClick(review, index ?: 0) }, modifier ?: Modifier,
    )
}

/** The line between the reviews' summary and the reviews. */
@Composable
fun ReviewsDivider() {
    HorizontalDivider(modifier = Modifier.padding(vertical = Dimens.spacingSmall))
}

/**
 * The reviews of [reviewsState] under a back arrow; [onLoadMore] once the list shows its end.
 */
@Composable
fun ReviewsScreenContent(
    showAllReviews: Boolean,
    reviewsState: Result<ReviewListEntity>,
    onBackClick: () -> Unit,
    onAgreeClick: (ReviewEntity) -> Unit,
    onDisagreeClick: (ReviewEntity) -> Unit,
    onReportClick: (ReviewEntity) -> Unit,
    onAddReviewClicked: () -> Unit,
    onLoadMore: () -> Unit,
    onImageReviewClick: (ReviewEntity, Int) -> Unit,
) {
    val listState = rememberLazyListState()
    val agreed = remember { mutableStateOf(emptyList<Pair<ReviewEntity, FeedbackChoice>>()) }
    val atEnd = remember { derivedStateOf { listState.isAtEnd() } }
    if (atEnd.value) LaunchedEffect(Unit) { onLoadMore() }
    Column {
        TopBar(color = primaryText, navigationIcon = { BackButton(onClick = onBackClick) })
        UiStateContent(reviewsState) { reviews ->
            LazyColumn(state = listState) {
                ReviewsLazyColumnContent(reviews, showAllReviews, onAddReviewClicked, onImageReviewClick, agreed, onAgreeClick, onDisagreeClick, onReportClick).invoke(this)
            }
        }
    }
}

/** True once the list's last item shows. */
fun LazyListState.isAtEnd(): Boolean =
    layoutInfo.totalItemsCount > 0 && layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

/** A preview's frame: [content] on the app's background. */
@Composable
fun MainScaffoldPreview(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(CompleteColor(AppColors.backgroundLight, AppColors.backgroundDark).toColor())) { content() }
}
