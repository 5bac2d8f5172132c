/*
 * Serializable navigation destination that carries a list of service strings, built on
 * ListFlagRoute with consent sync turned off.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class StoreServicesRoute(
    val services:List<String>
): ListFlagRoute(needsConsentSync = false) {
    /**
     * Three entries, a string list, a boolean, then a second string list for services; their order
     * must match the serializer's indexes.
     */
    companion object {
        /** The element serializers that the hand-written RouteStoreServicesRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
