/*
 * Carries one review submission: consent flag, email and nickname, text, recommendation, an
 * overall rating and four aspect ratings.
 */
package app.model2

data class AddReviewEntity(
    val agreedToTermsAndConditions: Boolean,
    val userEmail: String,
    val userNickname: String,
    val reviewText: String,
    val isRecommended: Boolean,
    val rating: Int,
    val title: String,
    val purchaseWeb: Boolean,
    val fp: String,
    val ratingQuality: Int,
    val ratingComfort: Int,
    val ratingStyle: Int,
    val ratingFit: Int,
)
