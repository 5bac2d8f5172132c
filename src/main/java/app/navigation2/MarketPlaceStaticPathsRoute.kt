/*
 * Defines a serializable route whose single property, dummyParam, is nullable and defaults to
 * null, passing needsConsentSync = false to ListFlagRoute.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Data-class equality compares only dummyParam, so any two instances built without arguments are
 * equal.
 */
@Serializable
@ConsistentCopyVisibility
data class MarketPlaceStaticPathsRoute internal constructor(
    val dummyParam: String? = null,
): ListFlagRoute(needsConsentSync = false) {
    companion object {
        /** The element serializers that the hand-written MarketPlaceStaticPathsRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
