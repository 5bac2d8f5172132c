/*
 * Serializable review submission body whose thirteen properties are all non-null with no defaults,
 * so every one must be supplied, whether constructed in code or decoded.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewRequestDtoApiModel(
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
