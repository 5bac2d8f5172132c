/*
 * Suspend block that reacts to a failed store list load. On an ErrorResult it clears the loading
 * flag and shows the offline-favorites snackbar through the controller. Any other resource changes
 * nothing, and the scope argument is unused.
 */
package app.feature.store

import android.content.Context
import activity.main.coroutines.MainScaffoldController
import app.R
import app.model2.StoreEntity
import app.ui2.showSnackbar
import favorite.FavoriteStoreViewModel
import kotlinx.coroutines.CoroutineScope
import result.ErrorResult
import result.Resource

private class StoreErrorCoroutine(

    private val storeResource: Resource<List<StoreEntity>>,
    private val viewModel: FavoriteStoreViewModel,
    private val context: MainScaffoldController,
    private val fragment: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (storeResource is ErrorResult) {
            viewModel.loadingState.value = false
            context.showSnackbar(fragment.getString(R.string.store_offline_favorites_used))
        }
    }

}
