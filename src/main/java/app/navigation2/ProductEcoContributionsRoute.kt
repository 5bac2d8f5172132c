/*
 * Defines a serializable route identified by both a productId and a skuId, each required, passing
 * needsConsentSync = false to ListFlagRoute.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Two routes are equal only when productId and skuId both match, because data-class equality
 * compares the primary-constructor properties.
 */
@Serializable
@ConsistentCopyVisibility
data class ProductEcoContributionsRoute internal constructor(
    val productId: String,
    val skuId: String,
): ListFlagRoute(needsConsentSync = false) {
    companion object {
        /** The element serializers that the hand-written ProductEcoContributionsRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
