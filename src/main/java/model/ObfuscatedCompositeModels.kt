package model

// The screen models ObfuscatedCompositeLambda names (app.shop): the app's own where it has one.

/** The market a debug screen shows: the selected environment (country, language of its web site). */
typealias Market = app.model2.EnvironmentEntity

/** The delivery estimate of a product: the shipping info (day range and shipping conditions). */
typealias DeliveryInfo = app.model2.ShippingInfo

/** One variant (size/colour) of a product; a placeholder stands in while the variants load. */
data class ProductVariant(val id: String, val isPlaceholder: Boolean = false)

/** Whether a variant can be bought. */
enum class Availability { Available, LowStock, OutOfStock, Unknown }

/** The availability of each variant, by variant id. */
data class AvailabilityResult(val byVariant: Map<String, Availability>)

/** A crop asked of a picture: the area kept, in fractions of the picture's width and height. */
data class CropRequest(val left: Float = 0f, val top: Float = 0f, val right: Float = 1f, val bottom: Float = 1f)

/** A loyalty account and its balance (amount and expiry in epoch milliseconds, both optional). */
data class LoyaltyAccount(val cardNumber: String?, val balance: Balance?) {
    data class Balance(val amount: Number?, val expiresAt: Long?)
}
