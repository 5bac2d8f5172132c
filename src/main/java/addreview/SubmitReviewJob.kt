/*
 * Builds an AddReviewEntity from the current uiState and sends it through the review repository.
 * The returned flow is collected by ReviewResultCollector in the caller's scope. A missing
 * required field throws IllegalStateException, which is stored as uiState.error. Unset sub-ratings
 * become 3 and an unset purchaseWeb becomes false.
 */
package addreview

import app.model2.AddReviewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SubmitReviewJob(private val viewModel: AddReviewViewModel) {
    /**
     * As a CoroutineScope extension, launchIn(this) ties result collection to the scope that
     * called it, which is viewModelScope from onStepChanged.
     */
    suspend fun CoroutineScope.submitReview() {
        val state = viewModel.uiState
        // Covers only building the entity and calling addReview. Failures during later collection
        // surface in the launched job, not here.
        try {
            viewModel.reviewRepository.addReview(
                productCode = viewModel.productCode,
                data = AddReviewEntity(
                    agreedToTermsAndConditions = state.value.agreedToTermsAndConditions,
                    userEmail = state.value.userEmail
                        ?: throw IllegalStateException("Email is required"),
                    userNickname = state.value.userNickname
                        ?: throw IllegalStateException("Nickname is required"),
                    reviewText = state.value.reviewText
                        ?: throw IllegalStateException("Review text is required"),
                    isRecommended = state.value.isRecommended
                        ?: throw IllegalStateException("Is recommended is required"),
                    rating = state.value.rating
                        ?: throw IllegalStateException("Rating is required"),
                    title = state.value.title
                        ?: throw IllegalStateException("Title is required"),
                    purchaseWeb = state.value.purchaseWeb == true,
                    fp = withContext(Dispatchers.IO) {
                        // Suspends on the IO dispatcher until the black box is returned.
                        viewModel.antiFraudRepository.getBlackBox()
                    },
                    ratingQuality = state.value.ratingQuality ?: 3,
                    ratingComfort = state.value.ratingComfort ?: 3,
                    ratingStyle = state.value.ratingStyle ?: 3,
                    ratingFit = state.value.ratingFit ?: 3
                )
            )
                .onEach(ReviewResultCollector(viewModel)::collect)
                .launchIn(this)

        } catch (e: Exception) {
            // For example, a null nickname leaves error holding "Nickname is required", and the
            // other fields stay unchanged.
            state.value = state.value.copy(error = e)
        }
    }
}
