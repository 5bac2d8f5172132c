/*
 * Serializable rating summary: an average, a count of ratings, and a map from each rating value to
 * how many ratings have it.
 */
package app.models

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ReviewStatistics(
    val ratingAvg: Double,
    val ratingCount: Int,
    val ratingDistribution: Map<Int, Int>
){
    companion object {
        /** The element serializers that the hand-written ProductMockEmbeddedModel ReviewStatistics serializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val typeSerializers = arrayOf<KSerializer<*>>(
            Double.serializer(),
            Int.serializer(),
            MapSerializer(Int.serializer(), Int.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
