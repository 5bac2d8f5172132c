package model

import app.model2.StickerEntity

/** A product's badge (SizeBadgeLambda): its sticker, whose type picks the badge's colours. */
typealias ProductBadge = StickerEntity

/** The badge's text: the sticker's label. */
val StickerEntity.text: String get() = label
