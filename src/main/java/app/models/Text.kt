/*
 * Serializable text tag, a ProductMockTag subtype, with optional background, text and border
 * colors and a serializer table.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * tagType overrides the parent's property.
 */
@Serializable
data class Text(
    override val tagType: TagType,
    val text: String,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val borderColor: String? = null
) : ProductMockTag() {
    /**
     * Indices follow declaration order: 0 tagType, 1 text, 2 backgroundColor, 3 textColor, 4
     * borderColor.
     */
    companion object {
        /** The element serializers that the hand-written ProductMockEmbeddedModel Text serializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val typeSerializers = arrayOf<KSerializer<*>>(
            TagType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
