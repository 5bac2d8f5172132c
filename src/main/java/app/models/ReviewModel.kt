/*
 * Serializable customer review with rating, vote counts, recommendation and verification flags;
 * every field is required.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class ReviewModel(
    val id: String,
    val nickname: String,
    val title: String,
    val comment: String,
    val rating: Long,
    val positive: Long,
    val negative: Long,
    val isRecommended: Boolean,
    val isVerified: Boolean,
    val date: Long
)
