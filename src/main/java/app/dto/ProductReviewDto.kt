/*
 * Serializable product review: id, date, locale and rating have no defaults and must be present,
 * while every other field is nullable and defaults to null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewDto(
    val comment: String? = null,
    val date: kotlin.time.Instant,
    val id: String,
    val images: RatingImages? = null,
    val locale: String,
    val negativeFeedbackCount: Long? = null,
    val positiveFeedbackCount: Long? = null,
    val rating: Long,
    val recommended: Boolean? = null,
    val title: String? = null,
    val username: String? = null,
    val verifiedUser: Boolean? = null,
)
