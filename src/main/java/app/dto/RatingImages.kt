/*
 * Serializable set of rating image lists in three sizes, each optional and null by default.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class RatingImages(
    val large: List<RatingImageDto>? = null,
    val normal: List<RatingImageDto>? = null,
    val thumbnail: List<RatingImageDto>? = null,
) {
    /**
     * The three entries are the same RatingImageDto list serializer, so indexes 0, 1 and 2 all
     * decode a list the same way.
     */
    companion object {
        /** The element serializers that the hand-written RatingImagesDto serializer takes by index. */
        val serializers = Array(3) { ListSerializer(RatingImageDto.serializer()) }
    }

    override fun toString(): String = "RatingImagesDto(large=$large, normal=$normal, thumbnail=$thumbnail)"
}
