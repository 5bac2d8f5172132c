/*
 * Waits 200 ms, then sets the view model's refreshing flag to false.
 */
package favorite

import kotlinx.coroutines.delay

internal class FavoriteLoadingResetSuspend(
    private val viewModel: FavoriteStoreViewModel,
) {

    suspend operator fun invoke() {
        delay(200)
        viewModel.isRefreshingState.value = false
    }
}
