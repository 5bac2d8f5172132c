/*
 * Serializable image data; neither field has a default, so decoding requires both viewCount and
 * photoCode.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrentColorImageModel(
    val viewCount: Int,
    val photoCode: String
)
