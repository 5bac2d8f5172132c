/*
 * Holds the product list destination as a serializable route: the search text or category id,
 * whether it is a category or URL search, the optional universe, and tracking arguments.
 * NavActionHandler builds it from a taxonomy click.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * trackingArgs is both a property here and the list handed to ListFlagRoute.
 */
@Serializable
data class ProductListRoute(
    val search: String,
    val overridePageName: String? = null,
    /** "CATEGORY" or "URL". */
    val searchType: String = "CATEGORY",
    val universeId: String? = null,
    val universeName: String? = null,
    val trackingArgs: List<String>? = null
) : ListFlagRoute(trackingArgs) {
    companion object {
        /** The element serializers that the hand-written ProductListRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers` = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
