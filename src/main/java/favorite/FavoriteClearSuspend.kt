/*
 * Clears the favourite store by passing null to setFavoriteStore.
 */
package favorite

internal class FavoriteClearSuspend(
    private val viewModel: FavoriteStoreViewModel,
) {

    suspend operator fun invoke() {
        viewModel.storeUseCases.setFavoriteStore(null)
    }
}
