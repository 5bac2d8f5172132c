package app.model2

data class ShippingCondition(val zone: ShippingZone, val mode: ShippingMode, val price: Number, val isBest: Boolean)

/** How a size is shipped: express, standard, a relay point or a pick-up point. */
enum class ShippingMode { EXPRESS, STANDARD, MONDIAL_RELAY, PICK_UP, OTHER }
