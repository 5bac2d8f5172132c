/*
 * Analytics event for a product details page. It hands AnalyticsEvent a fixed action and category
 * plus a property map that holds the product id and name.
 */
package app.model2

import app.norlavo.AnalyticsEvent

class ProductDetailsEvent(val productId: String, val productName: String) : AnalyticsEvent(
    action = "PDP - Page Details Product",
    category = "PDP",
    properties = mapOf(
        "product_id" to productId,
        "product_name" to productName
    )
) {

    /**
     * Equality uses only productId and productName, which also fully determine the properties
     * passed to the parent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsEvent) return false

        if (productId != other.productId) return false
        if (productName != other.productName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Product(productId=$productId, productName=$productName)"
    }
}
