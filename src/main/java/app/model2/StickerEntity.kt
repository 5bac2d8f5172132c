package app.model2

/**
 * Class representing a sticker with a [label] and its [type].
 *
 * @property label Label of the sticker
 * @property type Type of the sticker
 */

data class StickerEntity
/**
 * Only code in this module can create stickers; label and type are always required.
 */
internal constructor(
    val label: String,
    val type: StickerType
)
