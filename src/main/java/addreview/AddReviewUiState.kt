package addreview

/**
 * Null means not yet entered; submit rejects missing required fields and defaults sub-ratings to
 * 3.
 */
data class AddReviewUiState(
    val agreedToTermsAndConditions: Boolean,
    val userEmail: String?,
    val userNickname: String?,
    val reviewText: String?,
    val isRecommended: Boolean?,
    val rating: Int?,
    val title: String?,
    val purchaseWeb: Boolean?,
    val fp: String?,
    val ratingQuality: Int?,
    val ratingComfort: Int?,
    val ratingStyle: Int?,
    val ratingFit: Int?,
    val submitted: Boolean,
    val loading: Boolean,
    val done: Boolean,
    val error: Throwable?
) {
    /** The review was sent (the screen then shows the progress, the result or the error). */
    val isSubmitting: Boolean get() = submitted

    /** The submission is still running. */
    val isLoading: Boolean get() = loading

    /** The submission went through. */
    val isSuccess: Boolean get() = done

    /** The answer to "would you recommend it", null while not given. */
    val recommendation: Boolean? get() = isRecommended
}
