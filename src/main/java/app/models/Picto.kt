package app.models

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding; tagType overrides the ProductMockTag property.
 */
@Serializable
data class Picto(
    override val tagType: TagType,
    val picto: String
) : ProductMockTag()
