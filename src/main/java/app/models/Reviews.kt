/*
 * Serializable review list with optional statistics. The null default lets input omit the
 * statistics field.
 */
package app.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Reviews (
    val reviewStatistics   : ReviewStatistics? = null,
    val reviews: List<ReviewModel>
) {
    companion object {
        /** The element serializers that the hand-written ProductMockEmbeddedModel Reviews serializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val typeSerializers = arrayOf<KSerializer<*>>(
            ReviewStatistics.serializer(),
            ListSerializer(ReviewModel.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
