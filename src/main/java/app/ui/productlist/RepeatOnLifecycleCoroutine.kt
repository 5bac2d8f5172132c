/*
 * Calls LoadProductsSuspend each time the lifecycle reaches CREATED. repeatOnLifecycle cancels
 * that run when the state drops below CREATED, and run suspends until the lifecycle is destroyed.
 */
package app.ui.productlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v_2
import app.products3.ProductListViewModel

class RepeatOnLifecycleCoroutine(
    val lifecycleOwner: v_2,
    val viewModel: ProductListViewModel,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LoadProductsSuspend(
                viewModel, ).invoke()
        }
    }
}
