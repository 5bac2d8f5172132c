package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * trackingArgs is passed to ListFlagRoute as items and defaults to null.
 */
@Serializable
data class SearchRoute(val trackingArgs: List<String>? = null) : ListFlagRoute(trackingArgs) {
    companion object {
        /** The element serializers that the hand-written RouteSearchRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
