package favorite

internal class FavoriteSyncSuspend(
    private val viewModel: FavoriteStoreViewModel,
) {

    suspend operator fun invoke() {
        // Calls the repository behind clearFavoriteStore directly, skipping the use case itself:
        // the stored favourite is cleared and the store choice is not marked as skipped.
        viewModel.storeUseCases.clearFavoriteStore.repository.resetEnvironment(false)
    }
}
