/*
 * Holds the reviews destination for one product, with an optional preview string, as a
 * serializable route.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Always passes null and false to ListFlagRoute, so no tracking list travels with this route.
 */
@Serializable
data class ProductReviewsRoute(
    val productId: String,
    val preview: String?,
) : ListFlagRoute(null, false) {
    companion object {
        /** The element serializers that the hand-written ProductReviewsRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers` = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
