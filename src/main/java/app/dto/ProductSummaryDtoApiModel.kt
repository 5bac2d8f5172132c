/*
 * Summarizes one product for listings, with every field nullable and defaulting to null, so a
 * payload missing any key still decodes.
 */
package app.dto

import kotlinx.serialization.Serializable

/**
 * Rating is kept as a string while the colour and review counts are Ints; price, images, stickers
 * and analytics use their own types.
 */
@Serializable
data class ProductSummaryDtoApiModel(
    val id: String? = null,
    val code: String? = null,
    val codeRef: String? = null,
    val label: String? = null,
    val price: PriceDto? = null,
    val numberOfColors: Int? = null,
    val currentColorImages: CurrentColorImageModel? = null,
    val numberOfReviews: Int? = null,
    val rating: String? = null,
    val sellerName: String? = null,
    val webExclusive: Boolean? = null,
    val customizable: Boolean? = null,
    val stickers: List<StickerDto>? = null,
    val analytics: ProductAnalyticsDtoApiModel? = null,
    val universeCode: String? = null,
    val url: String? = null,
)
