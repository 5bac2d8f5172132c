/*
 * Carries a compact product summary for list display: price, rating, review and color counts, main
 * color images and stickers.
 */
package app.model2

/**
 * Unlike ProductEntity, rating is held as text and codeRef and url may be null.
 */
data class ProductLight(
    val customizable: Boolean,
    val id: String,
    val code: String,
    val codeRef: String?,
    val label: String,
    val mainColorImageUrls: List<String>,
    val numberOfColors: Int?,
    val numberOfReviews: Int?,
    val price: PriceEntity?,
    val rating: String?,
    val sellerName: String?,
    val webExclusive: Boolean,
    val stickers: List<StickerEntity>?,
    val universeCode: String?,
    val analytics: ProductAnalyticsEntity?,
    val url: String?,
    val urlWithoutBase: String?
)
