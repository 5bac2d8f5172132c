/*
 * Pushes the store-list location state into SearchViewModel. A Granted state always sets cityFlow,
 * and moves stateFlow to the location only when the current source is DefaultSource or
 * LocationSource. StoreListEmpty resets stateFlow to DefaultSource, and NoLocation changes
 * nothing.
 */
package app.ui6

import city.search.CityState.None as DefaultSource
import city.search.CityState.CurrentLocation as LocationSource
import city.search.SearchViewModel
import deeplink.Granted
import deeplink.NoLocation
import deeplink.StoreListEmpty
import deeplink.StoreListState
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

internal class LocationStateCollector(
    private val source: StoreListState,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.stateFlow
        when (source) {
            is Granted -> {
                val location = source.location
                viewModel.cityFlow.value = location
                // Despite its name, pair is a Boolean. If the first element is DefaultSource or
                // LocationSource, stateFlow becomes (LocationSource, location). For any other
                // source, only cityFlow changes.
                val pair = if (stateFlow.value.first == DefaultSource) {
                    true
                } else {
                    stateFlow.value.first == LocationSource
                }
                if (pair) {
                    stateFlow.value = Pair(LocationSource, location)
                }
            }
            is StoreListEmpty -> {
                // The reset keeps whatever mutableStateFlow currently holds as the second element.
                stateFlow.value = Pair(DefaultSource, viewModel.mutableStateFlow.value)
            }
            is NoLocation -> Unit
        }
    }
}
