package favorite

import android.location.Location
import app.model2.CityAutocompleteEntity
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * Applies each answer of the city search (StoreUseCases.cityAutocomplete) typed in the
 * favourite-store screen: the first city found becomes the point the stores are listed around,
 * and its nearest stores are shown; an error is shown. Refreshing ends with any answer but the loading one.
 */
internal class StoreSearchSuspend(
    private val viewModel: FavoriteStoreViewModel,
) : suspend (Result<List<CityAutocompleteEntity>>) -> Unit {

    override suspend fun invoke(result: Result<List<CityAutocompleteEntity>>) {
        when (result) {
            is IdleState -> return
            is SuccessResult -> {
                viewModel.errorState.value = DataEmpty
                result.value?.firstOrNull()?.let { city ->
                    val location = Location("")
                    location.latitude = city.location.lat
                    location.longitude = city.location.lng
                    viewModel.favoriteUpdatesState.value = location
                    viewModel.storesState.value = storesAround(viewModel, location)
                }
            }
            is ErrorResult -> viewModel.errorState.value = result
            else -> Unit
        }
        viewModel.isRefreshingState.value = false
    }
}
