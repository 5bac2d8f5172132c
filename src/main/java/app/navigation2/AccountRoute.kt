package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * trackingArgs is passed to ListFlagRoute as items; both fields default null.
 */
@Serializable
data class AccountRoute(
    val redirectUrl: String? = null,
    val trackingArgs: List<String>? = null,
) : ListFlagRoute(trackingArgs) {
    companion object {
        /** The element serializers that the hand-written AccountRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
