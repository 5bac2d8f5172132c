package app.navigation2

import androidx.navigation.NavHostController

/**
 * Callback that opens the shipping information route for the given product, SKU and quantity.
 */
class RefreshContinuation(private val navController: NavHostController) : Function4<String?, String, Int, Boolean, Unit> {
    override fun invoke(productId: String?, skuId: String, quantity: Int, isMarketplace: Boolean) {
        // The route takes quantity first, so argument order differs from this callback's.
        // productId may be null.
        navController.navigate(ProductShippingInfoRoute(quantity, isMarketplace, productId, skuId))
    }
}
