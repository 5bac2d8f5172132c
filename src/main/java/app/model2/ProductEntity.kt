/*
 * Holds the full detail of one product as an immutable value: identity and codes, text, image
 * lists, color and size variants, info sections, reviews, composition, origins, recyclability and
 * availability flags. Most fields come from outside the type, and only defaultSize is derived.
 */
package app.model2

import app.models.InfoSection
import app.models.ProductMockTag

/**
 * defaultSize falls back to the first size variant whose quantity is above zero. With quantities
 * 0, 3, 5 it picks the second variant, and it is null when sizeVariants is null or no quantity is
 * positive. copy() keeps the current defaultSize even when sizeVariants changes. The purchasable
 * and bookable flags default to true.
 */
data class ProductEntity(
    val id: String,
    val codeRef: String,
    val code: String,
    val description: String,
    val url: String,
    val urlWithoutBase: String,
    val label: String,
    val brand: String?,
    val colorLabel: String,
    val colorId: String,
    val images: List<String>,
    val smallImages: List<String>,
    val colorVariants: List<ColorVariant>,
    val sizeVariants: ArrayList<SizeVariant>?,
    val defaultSize: SizeVariant? = sizeVariants?.firstOrNull { it.quantity > 0 },
    val isCustomizable: Boolean?,
    val isWebExclusive: Boolean?,
    val infoSections: List<InfoSection>,
    val fitInfo: FitInfo?,
    val tags: List<ProductMockTag>,
    val reviewInfo: ReviewInfo?,
    val careCodes: List<String>?,
    val composition: String? = null,
    val compositions: List<Compositions>?,
    val category: Category?,
    val stickers: List<StickerEntity>?,
    val sellerName: String?,
    val sizeGuideUrl: String? = null,
    val origins: List<Origin>?,
    val recyclability: List<Recyclability>?,
    val universeCode: String,
    val analytics: ProductAnalyticsEntity? = null,
    val purchasableOnWeb: Boolean? = true,
    val purchasableInStore: Boolean? = true,
    val bookableOnStore: Boolean? = true,
    val isFromMarketPlace: Boolean,
    val displayable: Boolean
)
