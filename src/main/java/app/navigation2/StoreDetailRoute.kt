/*
 * Declares a serializable StoreDetailRoute with an optional storeId and storeName, and
 * needsConsentSync set to false on its ListFlagRoute base.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so StoreDetailRoute() is a valid route.
 */
@Serializable
data class StoreDetailRoute(
    val storeId: String? = null,
    val storeName: String? = null,
) : ListFlagRoute(needsConsentSync = false) {
    /**
     * After a leading string list and boolean come strings for storeId and storeName.
     */
    companion object {
        /** The element serializers that the hand-written RouteStoreDetailRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
