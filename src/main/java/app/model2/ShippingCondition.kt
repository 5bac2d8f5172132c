package app.model2

data class ShippingCondition(val zone: ShippingZone, val mode: DeliveryMode, val price: Number, val isBest: Boolean)
