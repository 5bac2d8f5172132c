/*
 * Defines a serializable route identified by a required productId, passing needsConsentSync =
 * false to ListFlagRoute.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The constructor is internal and ConsistentCopyVisibility is applied, so copy() is internal too,
 * and only this module can create or copy instances.
 */
@Serializable
@ConsistentCopyVisibility
data class OptimalSizeRoute internal constructor(
    val productId: String,
): ListFlagRoute(needsConsentSync = false) {
    companion object {
        /** The element serializers that the hand-written OptimalSizeRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
