/*
 * Defines a serializable route to a page given by a required URL and an optional title, passing
 * needsConsentSync = false to ListFlagRoute.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class LandingPageRoute internal constructor(
    val url: String,
    val title: String? = null,
): ListFlagRoute(needsConsentSync = false) {
    /**
     * Indices 2 and 3 match url and title in declaration order, after the leading string list and
     * boolean.
     */
    companion object {
        /** The element serializers that the hand-written LandingPageRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
