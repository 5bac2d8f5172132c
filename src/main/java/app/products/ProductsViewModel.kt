/*
 * Reads the product id from the ProductCompositionAndCareRoute in the SavedStateHandle. The use
 * case is queried once, while the view model is constructed.
 */
package app.products

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.navigation2.ProductCompositionAndCareRoute
import app.usecases.ProductsUseCases

class ProductsViewModel(
    productsUseCases: ProductsUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val product = with(savedStateHandle.toRoute<ProductCompositionAndCareRoute>()) {
        productsUseCases.getProductDetailById(productId)
    }
}
