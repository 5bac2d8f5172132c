/*
 * Runs ProductsLoadBlock in a coroutineScope and suspends until it and any children it starts
 * finish.
 */
package app.ui.productlist

import app.products3.ProductListViewModel
import app.products3.ProductsLoadBlock
import kotlinx.coroutines.coroutineScope

class LoadProductsSuspend(val viewModel: ProductListViewModel) {
    suspend fun invoke() {
        coroutineScope(ProductsLoadBlock(viewModel))
    }
}
