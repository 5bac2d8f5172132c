/*
 * Holds the reviews screen's state for one product, whose id comes from the navigation route.
 * Reviews are loaded in pages. When the product detail flow supplies the product's code,
 * loadNextPage requests pages one after another. Each result replaces the reviews state and
 * refreshes the stored statistics. Feedback on a review is posted through the use cases, and each
 * result is emitted on a shared events flow for the screen to show. The reviews state is combined
 * with a rating filter and a show-all flag to build the page's UI state. productCodeRef must be
 * set, either by the paging flow or by the setter, before loadNextPage or any feedback call runs.
 */
package app.reviews2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.navigation2.ProductReviewsRoute
import app.model2.FeedbackChoice
import app.model2.ReviewListEntity
import app.model2.ReviewStatistic
import app.model2.ReviewEntity
import app.model2.ProductEntity
import app.ui2.mapValueOrNull
import result.SuccessResult
import reviews.ItemReview
import reviews.ReviewFilter
import reviews.ReviewsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import result.IdleState
import result.Result
import app.ui2.dataOrNull
import app.usecases.ProductsUseCases
import app.usecases.ReviewsUseCases
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class ReviewsViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    productsUseCases: ProductsUseCases,
    internal val reviewsUseCases: ReviewsUseCases,
) : ViewModel() {

    private val productId = savedStateHandle.toRoute<ProductReviewsRoute>().productId

    private val _reviewsState: MutableStateFlow<Result<ReviewListEntity>> = MutableStateFlow(IdleState)
    val reviewsState: StateFlow<Result<ReviewListEntity>> = _reviewsState.asStateFlow()

    /** The reviews' state under the name PresenterRefresher publishes each result to. */
    @JvmField internal val uiState: MutableStateFlow<Result<ReviewListEntity>> = _reviewsState

    /**
     * This flow has no replay and no buffer. emit suspends until collectors have received the
     * value, and values emitted while nothing is collecting are dropped.
     */
    internal val _events = MutableSharedFlow<Result<FeedbackChoice>>()
    val events: SharedFlow<Result<FeedbackChoice>> = _events.asSharedFlow()

    /**
     * Reading this before it is assigned throws, which is why loadReviews checks isInitialized
     * first.
     */
    internal lateinit var productCodeRef: String

    /** The product code as TitleUpdater stores it before it loads the next page. */
    var productCode: String
        get() = productCodeRef
        set(value) {
            productCodeRef = value
        }

    @JvmField internal var reviewSummary: ReviewStatistic? = null

    private var currentPage = 0

    private var hasReachedEnd = false

    /**
     * Uses only the first non-null product code: it stores the code and loads the first page. None
     * of this runs until the flow is collected.
     */
    val reviewsPagingFlow = productsUseCases.getProductDetailById(productId)
        .mapNotNull { it.dataOrNull()?.code }
        .take(1)
        .onEach { productCode ->
            productCodeRef = productCode
            loadNextPage()
        }

    fun loadNextPage() {
        var totalPages = _reviewsState.value.dataOrNull()?.pageInfo?.totalPages?.toInt()
        val totalReviewCount = reviewSummary?.totalReviewCount ?: 0L
        val loadedCount = _reviewsState.value.dataOrNull()?.reviews?.size ?: 0
        // All pages are loaded but reviews are still missing: page again from the start with the flag set
        if (currentPage >= (totalPages ?: Int.MAX_VALUE) && !hasReachedEnd && loadedCount < totalReviewCount) {
            hasReachedEnd = true
            currentPage = 0
            totalPages = null
        }
        // Before any page has loaded, the total page count is null and is treated as unlimited.
        if (currentPage < (totalPages ?: Int.MAX_VALUE)) {
            currentPage++
            reviewsUseCases.getProductReviewsUseCase(
                productCodeRef,
                currentPage,
                _reviewsState.value.dataOrNull(),
                hasReachedEnd,
            ).onEach { result ->
                _reviewsState.value = result
                // Statistics are stored only when a result includes them, so a page without
                // statistics keeps the earlier summary.
                result.dataOrNull()?.statistics?.let { reviewSummary = it }
            }.launchIn(viewModelScope)
        }
    }

    fun markHelpfulness(reviewId: String, helpfulness: FeedbackChoice) {
        viewModelScope.launch {
            // Each emitted result, whether success or error, goes to the events flow. The request
            // runs in the view model's scope.
            reviewsUseCases.postProductReviewFeedbackUseCase(productCodeRef, reviewId, helpfulness).collect { _events.emit(it) }
        }
    }

    /** The filter and the show-all choice of the reviews page. */
    private val filterState = MutableStateFlow<ReviewFilter?>(null)
    private val showAllState = MutableStateFlow(false)

    /** The reviews page's state: the loaded reviews (of the filter's rating), the summary, the choices. */
    val readOnlyState: Flow<Result<ReviewsUiState>> =
        combine(reviewsState, filterState, showAllState) { reviews, filter, showAll ->
            reviews.mapValueOrNull { list ->
                val items = list.reviews.filterIsInstance<ReviewEntity>()
                    .filter { filter == null || it.rating.toInt() == filter.rating }
                    .map { ItemReview(it, it.largeImages.orEmpty()) }
                // When this list has no statistics, the stored summary is used instead.
                ReviewsUiState(items, list.statistics ?: reviewSummary, filter, showAll)
            }?.let { SuccessResult(it) } ?: (reviews as Result<Nothing>)
        }

    /** The reviewed product, whose customizable flag tells whether a review may be added. */
    val productState: Flow<Result<ProductEntity>> = productsUseCases.getProductDetailById(productId)

    /** Loads the next page of reviews (the first once the product's code is known). */
    suspend fun loadReviews(@Suppress("UNUSED_PARAMETER") context: Context) {
        // Before the code is known, this suspends until the product detail flow supplies a code
        // and the first page is requested. After that, each call requests the next page.
        if (this::productCodeRef.isInitialized) loadNextPage() else reviewsPagingFlow.collect()
    }

    fun showAllReviews() {
        showAllState.value = true
    }

    /** Null shows the reviews of every rating. */
    fun filterReviews(filter: ReviewFilter?) {
        filterState.value = filter
    }

    /**
     * A helpful vote is sent as HELPFULNESS, and any other vote as UNHELPFULNESS.
     */
    fun vote(review: ReviewEntity, votedAsHelpful: Boolean) =
        markHelpfulness(review.id, if (votedAsHelpful) FeedbackChoice.HELPFULNESS else FeedbackChoice.UNHELPFULNESS)

    fun report(review: ReviewEntity) = markHelpfulness(review.id, FeedbackChoice.INAPPROPRIATE)

}
