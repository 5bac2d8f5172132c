/*
 * Defines a serializable route keyed by a search type that defaults to CATEGORY, a required search
 * string, a universe id and name, and an optional page-name override.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * universeId and universeName are nullable but have no default, so callers must pass them, even
 * when the value is null.
 */
@Serializable
@ConsistentCopyVisibility
data class FiltersRoute internal constructor(
    val searchType: String = "CATEGORY",
    val search: String,
    val universeId: String?,
    val universeName: String?,
    val overridePageName: String? = null,
): ListFlagRoute(needsConsentSync = false) {
    companion object {
        /** The element serializers that the hand-written FiltersRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
