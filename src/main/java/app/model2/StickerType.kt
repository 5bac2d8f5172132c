package app.model2

/** Kind of a product sticker. */
enum class StickerType { CUSTOM, DISCOUNT, PERCENT }
