/*
 * Serializable rating descriptor in which only id and valueRange lack defaults and must be
 * present; every other field decodes to null when omitted.
 */
package app.dto

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SecondaryRatingsDto (
    val averageRating: Double? = null,
    val displayType: String? = null,
    val id: String,
    val label: String? = null,
    val maxLabel: String? = null,
    val minLabel: String? = null,
    val valueLabel: List<String>? = null,
    val valueRange: Long
) {
    /**
     * The unchecked cast types every entry as KSerializer<Any>, so values need no further cast;
     * order follows the constructor, with averageRating at 0, id at 2 and valueRange at 7.
     */
    companion object {
        /** The element serializers that the hand-written SecondaryRatingsDtoSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            Double.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
            Long.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
