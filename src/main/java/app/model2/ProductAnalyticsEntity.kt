/*
 * Analytics attributes of a product. Every field is nullable, so each one, even the newCo flag,
 * may be absent.
 */
package app.model2

data class ProductAnalyticsEntity(
    val subFamily: String?,
    val priceUnitTaxFree: Double?,
    val promotionTaxFree: Double?,
    val silhouette: String?,
    val brand: String?,
    val status: String?,
    val colorId: String?,
    val colorLabel: String?,
    val genre: String?,
    val newCo: Boolean?,
    val family: String?,
    val familyLabel: String?,
    val universeLabel: String?,
    val subFamilyLabel: String?
)
