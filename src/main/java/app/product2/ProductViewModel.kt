/*
 * Decodes the product route from saved navigation state when the ViewModel is built, and exposes
 * the use case's product-detail result for that id.
 */
package app.product2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.ProductEnvironmentalImpactRoute
import androidx.navigation.toRoute
import app.usecases.ProductsUseCases

class ProductViewModel (
    productsUseCases: ProductsUseCases,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Must stay above products, since property initialisers run top to bottom and products reads
     * args.
     */
    private val args = savedStateHandle.toRoute<ProductEnvironmentalImpactRoute>()
    val products = productsUseCases.getProductDetailById(args.productId)
}
