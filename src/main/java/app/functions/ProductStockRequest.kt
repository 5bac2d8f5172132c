package app.functions

/** The product page's shipping and seller row action: (productId, skuId, sellerId, isMarketPlace). */
typealias ProductStockRequest = app.navigation.ProductNavigation
