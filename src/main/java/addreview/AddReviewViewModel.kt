/*
 * Loads the routed product once and, on a survey reaching DONE, sends the review built from the
 * shared uiState. The init block refreshes the fraud SDK first, and productResult hands its first
 * non-idle answer to ProductFlowCollector. SubmitReviewJob and ReviewResultCollector then write
 * the outcome back into uiState.
 */
package addreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.AddProductReviewRoute
import app.remote.AntiFraudRepositoryImpl
import app.remote.ReviewsRepository
import app.repository.AntiFraudRepository
import androidx.navigation.toRoute
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import result.IdleState
import app.usecases.ProductsUseCases
import com.iovation.mobile.android.FraudForceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class AddReviewViewModel(
    savedStateHandle: SavedStateHandle,
    productsUseCase: ProductsUseCases,
    val antiFraudRepository: AntiFraudRepository,
    val reviewRepository: ReviewsRepository,
) : ViewModel() {
    init {
        // The repository must be an AntiFraudRepositoryImpl, because its context is read through a
        // cast.
        FraudForceManager.refresh((antiFraudRepository as AntiFraudRepositoryImpl).context)
    }

    private val productId = savedStateHandle.toRoute<AddProductReviewRoute>().productId
    /**
     * Must be set before a DONE step, because reading it earlier throws inside SubmitReviewJob's
     * try, and that exception ends up in uiState.error.
     */
    lateinit var productCode: String

    /**
     * Only the first answer for the product (after loading) reaches the collector, and nothing
     * runs until something collects this flow.
     */
    val productResult = productsUseCase.getProductDetailById(productId)
        .filter { it !is IdleState }
        .take(1)
        .onEach(ProductFlowCollector(this)::collect)

    /**
     * Every field starts null or false, and the other classes change it only by copy().
     */
    val uiState = MutableStateFlow(
        AddReviewUiState(
            agreedToTermsAndConditions = false,
            userEmail = null,
            userNickname = null,
            reviewText = null,
            isRecommended = null,
            rating = null,
            title = null,
            purchaseWeb = null,
            fp = null,
            ratingQuality = null,
            ratingComfort = null,
            ratingStyle = null,
            ratingFit = null,
            submitted = false,
            loading = false,
            done = false,
            error = null
        )
    )
    /**
     * A read-only view for the screen.
     */
    val uiStateFlow = uiState.asStateFlow()

    /** Reaching the last survey step sends the review (SubmitReviewJob). */
    fun onStepChanged(step: SurveyStep) {
        if (step == SurveyStep.DONE) {
            // Each DONE call starts its own submission in viewModelScope, which is cancelled when
            // the ViewModel is cleared.
            viewModelScope.launch { with(SubmitReviewJob(this@AddReviewViewModel)) { submitReview() } }
        }
    }
}
