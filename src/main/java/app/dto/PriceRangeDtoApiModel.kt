package app.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * min and max take their serializer from the contextual module; missing bounds decode as null.
 */
@Serializable
data class PriceRangeDtoApiModel(
    @Contextual val min: Double? = null,
    @Contextual val max: Double? = null,
    val order: Int? = null
)
