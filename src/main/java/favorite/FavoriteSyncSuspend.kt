package favorite

internal class FavoriteSyncSuspend(
    private val viewModel: FavoriteStoreViewModel,
) {

    suspend operator fun invoke() {
        // Calls the repository behind clearFavoriteStore directly, skipping the use case itself.
        viewModel.storeUseCases.clearFavoriteStore.repository.clearFavoriteStore(false)
    }
}
