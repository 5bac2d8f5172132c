package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class Origin(
    val key: String,
    val value: List<String>
) {
    companion object {
        /** The element serializers that the hand-written Origin serializer takes by index. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(String.serializer(), ListSerializer(String.serializer()))
    }
}
