package app.model2

/**
 * Delivery range held as two Int days; conditions may be null, which is distinct from empty.
 */
data class ShippingInfo(val earlierDeliveryDay: Int, val laterDeliveryDay: Int, val conditions: ArrayList<ShippingCondition>?)
