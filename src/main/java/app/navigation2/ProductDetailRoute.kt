/*
 * Defines a serializable route to a product given by a required productId, with optional tracking
 * arguments that it forwards to ListFlagRoute together with needsConsentSync = false.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class ProductDetailRoute internal constructor(
    val productId: String,
    val trackingArgs: List<String>? = null,
): ListFlagRoute(
    trackingArgs,
    needsConsentSync = false,
) {
    /**
     * Indices 2 and 3 match productId and trackingArgs in declaration order, after the leading
     * string list and boolean.
     */
    companion object {
        /** The element serializers that the hand-written ProductDetailRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
