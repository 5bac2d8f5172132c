/*
 * Defines a serializable route whose only property, optional tracking arguments, is also handed to
 * ListFlagRoute as its first constructor argument.
 */
package app.navigation2

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class HomeRoute internal constructor(
    val trackingArgs: List<String>? = null,
): ListFlagRoute(
    trackingArgs,
) {
    /**
     * Index 2 matches trackingArgs, after the leading string list and boolean.
     */
    companion object {
        /** The element serializers that the hand-written HomeRouteSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            Boolean.serializer(),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
