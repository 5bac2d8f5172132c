/*
 * Handles three kinds of input for the favorite store view model, with the kind fixed at
 * construction and the value cast to the type that kind expects. Query text updates the query
 * state and either starts a city autocomplete search or clears it. A device location and a picked
 * autocomplete result both set favoriteUpdatesState and start work in viewModelScope. A value of
 * the wrong type for the kind throws ClassCastException.
 */
package app.feature.store

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.model2.CityAutocompleteEntity
import favorite.FavoriteLoadingResetSuspend
import favorite.FavoriteStoreViewModel
import favorite.StoreSearchSuspend
import favorite.storesAround
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.DataEmpty

// kind 0: query input, 1: current location, else: selected autocomplete result
internal class StoreCallback(
    private val viewModel: FavoriteStoreViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val query = value as String
                viewModel.queryState.value = query
                // The search of an earlier query is cancelled, so its late answer cannot replace this one's.
                viewModel.citySearchJob?.cancel()

                // For a non-empty query the refresh flag is raised and each autocomplete emission
                // goes to StoreSearchSuspend. The job is kept so that the next query can cancel
                // it.
                if (query.isNotEmpty()) {
                    viewModel.isRefreshingState.value = true
                    viewModel.citySearchJob = viewModel.storeUseCases.cityAutocomplete(query)
                        .onEach(StoreSearchSuspend(viewModel))
                        .launchIn(viewModel.viewModelScope)
                } else {
                    // An empty query shows the empty state and restores favoriteUpdatesState to
                    // the value held in favoriteIdsState.
                    viewModel.errorState.value = DataEmpty
                    if (query.isEmpty()) {
                        viewModel.favoriteUpdatesState.value = viewModel.favoriteIdsState.value
                    }
                    viewModel.isRefreshingState.value = false
                }
            }

            1 -> {
                val location = value as Location
                // The location is stored in both states, so a later empty query in branch 0
                // restores favoriteUpdatesState to this same location.
                viewModel.favoriteIdsState.value = location
                viewModel.favoriteUpdatesState.value = location
                // The stores around the device's place are listed, as around a searched city.
                viewModel.viewModelScope.launch { viewModel.storesState.value = storesAround(viewModel, location) }
            }

            else -> {
                val result = value as CityAutocompleteEntity
                viewModel.queryState.value = result.cityName
                val coordinates = result.location
                // The result's lat and lng are turned into a Location so the result fills the same
                // state as a device location. Unlike branch 1, favoriteIdsState is left unchanged,
                // so clearing the query afterwards returns to the earlier value.
                val location = Location("")
                location.latitude = coordinates.lat
                location.longitude = coordinates.lng
                viewModel.favoriteUpdatesState.value = location
                viewModel.viewModelScope.launch { FavoriteLoadingResetSuspend(viewModel).invoke() }
            }
        }
    }
}
