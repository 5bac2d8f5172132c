/*
 * Defines a serializable route naming a product by an optional SKU and a required image URL,
 * passing needsConsentSync = false to ListFlagRoute.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class CustomizationRoute internal constructor(
    val productSku: String? = null,
    val productImageUrl: String,
): ListFlagRoute(needsConsentSync = false) {
    /**
     * Indices 2 and 3 match productSku and productImageUrl in declaration order, after the leading
     * string list and boolean.
     */
    companion object {
        /** The element serializers that the hand-written CustomizationRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
