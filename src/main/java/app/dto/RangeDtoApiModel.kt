package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both bounds are nullable and serialized through the contextual serializer lookup.
 */
@Serializable
data class RangeDtoApiModel(
    @Contextual val min: Double? = null,
    @Contextual val max: Double? = null
)
