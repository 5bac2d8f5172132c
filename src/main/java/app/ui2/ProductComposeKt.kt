/*
 * Builds product-detail UI in Compose: a care-code row with an optional icon, a rating summary
 * that stacks a score text over a read-only star bar with a review count, and two reviews screens.
 * ReviewsScreen gets its view model from Hilt, collects its state with the lifecycle, loads
 * reviews on each start callback and asks for the next page when the list end shows.
 * ReviewsContent instead takes its state and callbacks from the caller. Both pass their state to
 * UiStateContent with a lambda that receives the loaded reviews. obtainViewModel picks a
 * ViewModelProvider from an explicit factory, the owner's default factory, or the owner alone, and
 * viewModelOf forwards to it with no key.
 */
package app.ui2

import app.R

import androidx.annotation.MainThread
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import heading.HeadingText
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import reviews.Image
import reviews.ItemReview
import reviews.ReviewFilter
import reviews.ReviewsUiState
import app.reviews2.ReviewsViewModel
import app.appbar.AppBarState
import screen.ScreenScope
import result.Result as UiState
import result.IdleState
import result.getValueOrNull as getOrNull
import theme.AppColors
import app.theme.Dimens
import theme.ThemeColor
import app.ui.components.BackButton
import app.ui.components.TopBar
import typography.BodyText
import typography.CaptionText
import typography.SmallText

@Composable
fun CareCodeItem(
    careCode: String,
    modifier: Modifier,
) {
    // Colons are stripped so a code like "A:B" becomes "AB", which forms both the string name
    // product_careCode_AB and, lowercased, the drawable name carecode_ab.
    val code = careCode.replace(":", "")
    // When this lookup gives null the whole row is skipped, even if a matching icon exists.
    val careCodeText = stringResourceByName("product_careCode_$code")

    // The icon is looked up by drawable name; a missing drawable means no icon
    val iconName = "carecode_" + code.lowercase(Locale.ROOT)
    val context = LocalContext.current
    val resources = context.resources
    val theme = context.theme
    // getIdentifier returns 0 when no drawable has that name, and the check below turns that into
    // a null icon.
    val identifier = resources.getIdentifier(iconName, "drawable", context.packageName)
    val iconDrawable = if (identifier > 0) {
        // The vector is rebuilt only when the id, resources, theme or configuration change, so a
        // theme or configuration switch reloads it while ordinary recompositions reuse the cached
        // one.
        remember(identifier, resources, theme, resources.configuration) {
            ImageVector.vectorResource(theme = theme, res = resources, resId = identifier)
        }
    } else {
        null
    }

    if (careCodeText != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
            verticalAlignment = Alignment.Top,
        ) {
            // Without an icon the text alone fills the row.
            iconDrawable?.let {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ThemeColor(AppColors.iconLight, AppColors.iconDark).toColor(),
                )
            }
            BodyText(
                text = careCodeText,
                color = ThemeColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark),
            )
        }
    }
}

@Composable
fun RatingSummary(
    modifier: Modifier,
    rating: Double,
    reviewCount: Long?,
) {
    // The same rating feeds both the score text and the star bar, and a null reviewCount leaves
    // the stars without a count.
    Column(
        modifier = modifier,
    ) {
        RatingScoreText(
            score = rating,
        )
        RatingWithCount(
            rating = rating,
            reviewCount = reviewCount,
            modifier = Modifier.padding(top = Dimens.spacingMedium),
        )
    }
}

@Composable
fun RatingWithCount(
    rating: Double,
    reviewCount: Long? = null,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        // The bar is display-only: isEditable is false and the change callback discards input,
        // with secondary colour for empty stars and primary for filled ones.
        RatingBar(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = Dimens.spacingLarge),
            size = 16,
            rating = rating,
            icon = starIcon(),
            emptyColor = ThemeColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark).toColor(),
            filledColor = ThemeColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark).toColor(),
            isEditable = false,
            onRatingChange = {},
        )
        // A null count omits the caption; the Long is narrowed with toInt only to pick the plural
        // form, while the unnarrowed Long is the format argument.
        reviewCount?.let {
            // Plurals resource for the number of reviews
            val reviewCountText = pluralStringResource(
                id = 2131755011,
                count = it.toInt(),
                it,
            )
            CaptionText(
                text = reviewCountText,
                color = ThemeColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark),
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}

@Composable
fun RatingScoreText(score: Double, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        verticalAlignment = Alignment.Bottom,
    ) {
        // score.toString() prints the Double as is, so 4.0 shows as "4.0" and 4.25 as "4.25",
        // followed by the fixed "/ 5" caption.
        HeadingText(
            text = score.toString(),
            color = ThemeColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark),
        )
        SmallText(
            text = "/ 5",
            color = ThemeColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark),
            modifier = Modifier.padding(bottom = Dimens.spacingSmall),
        )
    }
}

@Composable
fun ScreenScope.ReviewsScreen(
    productId: String,
    productName: String?,
    onClickBack: () -> Unit,
    onAddReviewClicked: () -> Unit,
    onImageReviewClick: (List<Image>, Int) -> Unit,
) {
    // hiltViewModel takes the view model from the current ViewModelStoreOwner, so recompositions
    // get the same instance.
    val viewModel = hiltViewModel<ReviewsViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, and each new emission recomposes this screen through the delegate.
    val reviewsState by viewModel.reviewsState.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Every onStart callback launches a load in the composition-bound scope, which is cancelled
    // when this screen leaves composition.
    LifecycleEvents(
        onStart = {
            coroutineScope.launch {
                viewModel.loadReviews(context)
            }
        },
    )

    val listState = rememberLazyListState()
    // The next page is asked for once the list shows its last review.
    val endReached = remember { derivedStateOf { listState.isAtEnd() } }
    // Image clicks arrive as a URL string; the handler finds the first ReviewEntity with a large
    // image whose text equals it and passes that review with the image's index, so a match on its
    // second image gives 1, and a URL matching no review does nothing. A null productName becomes
    // an empty string, and the title action scrolls back to the first item.
    UiStateContent(state = reviewsState) { reviews ->
        app.reviews2.ReviewsContent(
            reviews = reviews,
            appBarState = AppBarState(productName.orEmpty(), onClickBack),
            onEffect = viewModel::loadNextPage,
            effectRequested = endReached,
            listState = listState,
            enabled = false,
            onListAction = onAddReviewClicked,
            onHelpfulnessVote = viewModel::markHelpfulness,
            // the route's handler (NavActionHandler 5) takes the review and the index of its picture
            onItemSelected = { url ->
                reviews.reviews.filterIsInstance<app.model2.ReviewEntity>().firstOrNull { r -> r.largeImages.orEmpty().any { it.toString() == url } }
                    ?.let { r -> @Suppress("UNCHECKED_CAST") (onImageReviewClick as (Any, Int) -> Unit)(r, r.largeImages!!.indexOfFirst { it.toString() == url }) }
            },
            onItemChanged = {},
            onItemEvent = {},
            onTitleAction = { coroutineScope.launch { listState.animateScrollToItem(0) } },
            productName = productName.orEmpty(),
        )
    }
}

@Composable
fun ScreenScope.ReviewsContent(
    productName: String? = null,
    isAddReviewAvailable: Boolean,
    uiState: UiState<ReviewsUiState>,
    onViewAll: () -> Unit,
    onVoteClick: (ItemReview) -> Unit,
    onFilterSelected: (ReviewFilter?) -> Unit,
    onReportClick: (ItemReview) -> Unit,
    onAddReview: () -> Unit,
    onBackClick: () -> Unit,
    onImageReviewClick: (List<Image>, Int) -> Unit,
) {
    val listState = rememberLazyListState()
    // isScrolled turns true once the first item has left view entirely; derivedStateOf keeps
    // offset changes within that item from recomposing.
    val isScrolled =
        remember {
            derivedStateOf { listState.firstVisibleItemIndex > 0 }
        }

    // The lambda passes the loaded ReviewsUiState, the shared list state and every callback
    // through to ReviewsList unchanged.
    UiStateContent(state = uiState) { reviews ->
        ReviewsList(
            reviews = reviews,
            listState = listState,
            isScrolled = isScrolled.value,
            isAddReviewAvailable = isAddReviewAvailable,
            productName = productName,
            onViewAll = onViewAll,
            onVoteClick = onVoteClick,
            onFilterSelected = onFilterSelected,
            onReportClick = onReportClick,
            onAddReview = onAddReview,
            onBackClick = onBackClick,
            onImageReviewClick = onImageReviewClick,
        )
    }
}

/**
 * The key is always null, so the provider's default key for the class is used and repeated calls
 * with the same owner and class return one instance.
 */
@Composable
@MainThread
fun <VM : ViewModel> viewModelOf(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: Factory?,
    extras: CreationExtras,
): VM = viewModelStoreOwner.obtainViewModel(modelClass.kotlin, null, factory, extras)

@MainThread
fun <VM : ViewModel> ViewModelStoreOwner.obtainViewModel(
    modelClass: KClass<VM>,
    key: String? = null,
    factory: Factory? = null,
    extras: CreationExtras,
): VM {
    // An explicit factory wins; otherwise an owner with a default factory uses it; only then is
    // ViewModelProvider.create(this) used, which takes its factory and extras from the owner, so
    // the extras argument is not used on that branch.
    val viewModelProvider =
        when {
            factory != null ->
                ViewModelProvider(
                    store = viewModelStore,
                    factory = factory,
                    defaultCreationExtras = extras,
                )
            this is HasDefaultViewModelProviderFactory ->
                ViewModelProvider(
                    store = viewModelStore,
                    factory = defaultViewModelProviderFactory,
                    defaultCreationExtras = extras,
                )
            else ->
                ViewModelProvider.create(this)
        }
    // A non-null key stores the instance under that key, so two keys give two instances of the
    // same class in one store.
    return if (key != null)
        viewModelProvider[key, modelClass]
    else
        viewModelProvider[modelClass]
}
