package app.dto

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
)
