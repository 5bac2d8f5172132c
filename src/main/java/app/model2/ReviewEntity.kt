/*
 * Holds one review's text, rating, vote counts and flags; both image lists default to empty but
 * may be null.
 */
package app.model2

data class ReviewEntity(
    val id: String,
    val nickname: String?,
    val title: String?,
    val comment: String?,
    val rating: Long,
    val positive: Long,
    val negative: Long,
    val isRecommended: Boolean?,
    val isVerified: Boolean,
    val date: Long,
    val thumbsImages: ArrayList<Any>? = arrayListOf(),
    val largeImages: ArrayList<Any>? = arrayListOf()
)
