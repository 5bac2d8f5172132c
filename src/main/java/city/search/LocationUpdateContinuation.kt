package city.search

import android.location.Location

internal class LocationUpdateContinuation(
    private val viewModel: SearchViewModel,
) : suspend (Location?) -> Unit {
    override suspend fun invoke(location: Location?) {
        // Follow the device location only while the current-location mode is selected
        if (viewModel.stateFlow.value.first == CityState.CurrentLocation) {
            // A null location is also written, which clears the stored position while this mode is
            // active.
            viewModel.stateFlow.value = Pair(CityState.CurrentLocation, location)
        }
    }
}
