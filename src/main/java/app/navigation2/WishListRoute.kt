/*
 * Defines a serializable route with a single nullable dummyParam, built through ListFlagRoute's
 * no-argument constructor, so whatever defaults ListFlagRoute declares apply.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class WishListRoute internal constructor(
    val dummyParam: String? = null,
): ListFlagRoute() {
    /**
     * Index 2 matches dummyParam, after the leading string list and boolean.
     */
    companion object {
        /** The element serializers that the hand-written RouteWishListRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
