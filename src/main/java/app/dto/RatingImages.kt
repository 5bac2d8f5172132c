package app.dto

import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so a payload missing any size still decodes.
 */
@Serializable
data class RatingImages(
    val large: List<RatingImageDto>? = null,
    val normal: List<RatingImageDto>? = null,
    val thumbnail: List<RatingImageDto>? = null,
) {
    override fun toString(): String = "RatingImagesDto(large=$large, normal=$normal, thumbnail=$thumbnail)"
}
