/*
 * Serializable wrapper for a list of per-locale entries, with a serializer table whose indices
 * follow property order.
 */
package app.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CommandersActEmbeddedModel(
    val commandersActData: List<CommandersActLocalizedModel>
) {
    /**
     * Built once with the companion object; the unchecked cast holds at runtime because generic
     * types are erased.
     */
    companion object {
        /** The element serializers that the hand-written CommandersActEmbeddedModelSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf<KSerializer<*>>(
            ListSerializer(CommandersActLocalizedModel.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
