package app.dto

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Only label is required when decoding; priority and type default to null.
 */
@Serializable
data class StickerDto(
        /** label des produits */
        val label: String,
        /** Priorité des badges quand il y en a plusieurs. */
        val priority: Long? = null,

        val type: StickerTypeDto? = null,
) {
    companion object {
        /** The element serializers that the hand-written StickerDtoSerializer takes by index. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>>(
            String.serializer(),
            Long.serializer(),
            StickerTypeDto.serializer(),
        ) as Array<KSerializer<Any>>
    }
}
