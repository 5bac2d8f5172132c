/*
 * Suspends two seconds, then clears the view model's loading flag.
 */
package wishlist

import kotlinx.coroutines.delay

class ResetAfterDelay(
    val viewModel: WishlistViewModel,
) {

    suspend operator fun invoke() {
        delay(2000L)
        viewModel.isLoading.value = false
    }
}
