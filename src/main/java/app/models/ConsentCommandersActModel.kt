/*
 * Serializable consent record holding two lists of strings, vendors and categories, with a
 * matching serializer table.
 */
package app.models

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ConsentCommandersActModel(
    val vendors: List<String>,
    val categories: List<String>
) {
    /**
     * Index 0 serializes vendors and index 1 categories; both entries are equal, so only position
     * tells them apart.
     */
    companion object {
        /** The element serializers that the hand-written ConsentCommandersActModelSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val serializers = arrayOf<KSerializer<*>>(
            ListSerializer(String.serializer()),
            ListSerializer(String.serializer()),
        ) as Array<KSerializer<Any>>
    }
}
