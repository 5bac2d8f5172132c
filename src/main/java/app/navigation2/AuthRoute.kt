/*
 * Defines a serializable route holding an optional redirect URL, a logout flag and optional
 * tracking arguments.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class AuthRoute internal constructor(
    val redirectUrl: String? = null,
    val logout: Boolean = false,
    val trackingArgs: List<String>? = null,
): ListFlagRoute(needsConsentSync = false) {
    /**
     * Indices 2 to 4 match redirectUrl, logout and trackingArgs in declaration order, after a
     * leading string list and boolean; reordering properties requires reordering this array.
     */
    companion object {
        /** The element serializers that the hand-written AuthRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
