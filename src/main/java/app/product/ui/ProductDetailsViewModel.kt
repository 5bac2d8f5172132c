/*
 * Reads the product and SKU ids from the navigation route stored in the saved state. Exposes the
 * product's loading result as a flow, mapped to the size variant whose id matches the SKU.
 */
package app.product.ui

import app.model2.SizeVariant
import app.usecases.ProductsUseCases
import app.navigation2.ProductEcoContributionsRoute
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result
import app.ui2.mapResult

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    productsUseCases: ProductsUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val skuId: String
    /**
     * Holds null inside the result when the product has no size variants or none has an id equal
     * to skuId. For example, variants a and b with skuId c yield null.
     */
    val productsFlow: Flow<Result<SizeVariant?>>

    init {
        val productId: String = savedStateHandle.toRoute<ProductEcoContributionsRoute>().productId
        // skuId must be assigned before the flow is built, because the map lambda reads it on
        // every emission.
        skuId = savedStateHandle.toRoute<ProductEcoContributionsRoute>().skuId
        // Maps each loaded product to the size variant selected by the route.
        productsFlow = productsUseCases.getProductDetailById(productId)
            .map { resource ->
                resource.mapResult { product -> product.sizeVariants?.firstOrNull { it.id == skuId } }
            }
    }
}
