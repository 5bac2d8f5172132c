/*
 * Holds one rating value with its display type, range and optional labels.
 */
package app.model2

data class RatingEntity(
    val id: String,
    val displayType: RatingDisplayType,
    val rating: Double,
    val valueRange: Long,
    val label: String?,
    val minLabel: String?,
    val avgLabel: String?,
    val maxLabel: String?
)
