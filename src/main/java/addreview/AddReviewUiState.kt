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
)
