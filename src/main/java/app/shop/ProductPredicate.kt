/*
 * Asks the view model's wish-list use case whether a product is listed; branch 0 and any branch
 * other than 1 throw on a null product.
 */
package app.shop

import app.shopping.ProductViewModel
import app.model2.ProductLight

class ProductPredicate(
    val productViewModel: ProductViewModel,
    val branch: Int
) : (ProductLight?) -> Any {

    override fun invoke(it: ProductLight?): Any {
        return when (branch) {
            0 -> productViewModel.wishListUseCases.isInWishList.isInWishList(it!!)
            // Branch 1 answers false for null.
            1 -> if (it != null) productViewModel.wishListUseCases.isInWishList.isInWishList(it) else false
            else -> productViewModel.wishListUseCases.isInWishList.isInWishList(it!!)
        }
    }
}
