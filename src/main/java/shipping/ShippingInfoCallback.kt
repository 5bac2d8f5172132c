package shipping

/**
 * Asks for a size's shipping info: (product id, size id, seller id, product is from the marketplace).
 */
typealias ShippingInfoCallback = (String?, String, Int, Boolean) -> Unit
