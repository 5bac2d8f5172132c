/*
 * A serializable set of analytics attributes for a product, covering classification codes and
 * labels, tax-free price and promotion, brand, status and colour.
 */
package app.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset of keys decodes and the missing ones
 * stay null.
 */
@Serializable
data class ProductAnalyticsDtoApiModel(
    val subFamily: String? = null,
    val priceUnitTaxFree: Double? = null,
    val promotionTaxFree: Double? = null,
    val silhouette: String? = null,
    val brand: String? = null,
    val status: String? = null,
    val colorId: String? = null,
    val colorLabel: String? = null,
    val genre: String? = null,
    val newCo: Boolean? = null,
    val family: String? = null,
    val familyLabel: String? = null,
    val universeLabel: String? = null,
    val subFamilyLabel: String? = null
)
