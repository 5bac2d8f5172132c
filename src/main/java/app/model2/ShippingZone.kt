package app.model2

/** Zone a shipping condition applies to. */
enum class ShippingZone { FR, DC, FRDC, OTHER }
