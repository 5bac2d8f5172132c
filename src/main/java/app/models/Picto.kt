package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding; tagType overrides the ProductMockTag property.
 */
@Serializable
data class Picto(
    override val tagType: TagType,
    val picto: String
) : ProductMockTag() {
    companion object {
        /** The element serializers that the hand-written ProductMockEmbeddedModel Picto serializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val typeSerializers = arrayOf<KSerializer<*>>(
            TagType.serializer(),
            String.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
