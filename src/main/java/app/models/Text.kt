package app.models

import kotlinx.serialization.Serializable

/**
 * Only text and tagType are required; the three colors may be absent.
 */
@Serializable
data class Text(
    override val tagType: TagType,
    val text: String,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val borderColor: String? = null
) : ProductMockTag()
