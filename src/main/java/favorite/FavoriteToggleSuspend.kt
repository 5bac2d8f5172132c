/*
 * Stores the given store entity as the favourite through setFavoriteStore.
 */
package favorite

import app.model2.StoreEntity

internal class FavoriteToggleSuspend(
    private val viewModel: FavoriteStoreViewModel,
    private val store: StoreEntity,
) {

    suspend operator fun invoke() {
        viewModel.storeUseCases.setFavoriteStore(store)
    }
}
