package app.model2

data class ShippingCondition(val zone: ShippingZone, val mode: ShippingMode, val price: Number, val isBest: Boolean)

/** How a size is shipped, in the order the delivery labels read by ordinal: standard, express, a relay point, a pick-up point. */
enum class ShippingMode { STANDARD, EXPRESS, MONDIAL_RELAY, PICK_UP, OTHER }
