/*
 * Drives a store search screen: it reads the product and sku ids from the navigation route, tracks
 * the device location, runs city autocomplete for typed queries and exposes store-stock results.
 * stateFlow holds the selected mode with its location. LocationUpdateContinuation writes device
 * fixes into it while the mode is CurrentLocation. ProductsCombineContinuation turns it, together
 * with the product, into store results. The derived StateFlows run their upstream only while
 * subscribed and stop five seconds after the last collector leaves.
 */
package city.search

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.navigation2.ProductStockStoreRoute
import result.DataEmpty
import result.Result
import app.ui2.ViewUtils.getValueOrNull
import app.ui2.ViewUtils.isSuccess
import app.usecases.ProductsUseCases
import app.usecases.StoreUseCases
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
internal class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val storeUseCases: StoreUseCases,
    productsUsecases: ProductsUseCases,
) : ViewModel() {
    /**
     * Read by updateQuery on an empty query; when it is non-null, it wins over the device
     * location.
     */
    val cityFlow = MutableStateFlow<Location?>(null)

    /**
     * The last successful device location: failed results are filtered out, so it keeps the
     * previous fix, and it is null until the first one arrives.
     */
    val mutableStateFlow: StateFlow<Location?>

    /**
     * The first element is the search mode and the second is the location to search around; it
     * starts as None with no location.
     */
    val stateFlow = MutableStateFlow<Pair<CityState, Location?>>(Pair(CityState.None, null))

    private val filteredFlow: StateFlow<CityState?>

    private val queryFlow = MutableStateFlow("")

    private var autocompleteJob: Job? = null

    private val locationStateFlow = MutableStateFlow<Result<*>>(DataEmpty)

    /** The city search results; the clear-search action (CallbackRunner 12) writes DataEmpty here. */
    val locationFlow: MutableStateFlow<Result<*>>

    val productsState: StateFlow<Result<*>>

    val combinedState: StateFlow<Pair<CityState, Result<*>>>

    /**
     * Taken from the route's skuId; ProductsCombineContinuation passes it to getStoresWithStock.
     */
    val storeId: String

    init {
        val item = savedStateHandle.toRoute<ProductStockStoreRoute>().productId
        this.storeId = savedStateHandle.toRoute<ProductStockStoreRoute>().skuId
        val productFlow = productsUsecases.getProductStockForStore(item)
        // Repeated equal results are dropped, so the combines below do not rerun store queries for
        // an unchanged location.
        val locationResults = storeUseCases.currentLocation().distinctUntilChanged()
        mutableStateFlow = locationResults
            .filter { isSuccess(it) }
            .map { getValueOrNull(it) as Location? }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        filteredFlow = stateFlow
            .map { it.first }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        locationFlow = locationStateFlow
        // Recomputed on every product or location emission, and flatMapLatest cancels the previous
        // getStoreStock flow so only the newest pair's results reach the state.
        productsState = combine(productFlow, locationResults) { product, location ->
            productsUsecases.getStoreStock(product, location)
        }
            .flatMapLatest { it }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DataEmpty)
        // Unlike productsState, this also reacts to mode changes in stateFlow, and the location
        // comes from stateFlow rather than from the raw result.
        combinedState = combine(stateFlow, productFlow, locationResults, ProductsCombineContinuation(productsUsecases, this))
            .flatMapLatest { it }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(CityState.None, DataEmpty))
        // Collected for the ViewModel's whole lifetime, which keeps mutableStateFlow subscribed so
        // its WhileSubscribed upstream never times out.
        mutableStateFlow.onEach(LocationUpdateContinuation(this)).launchIn(viewModelScope)
    }

    /**
     * Every call first cancels the running autocomplete. For example, typing "Par" and then
     * clearing to "" cancels the "Par" search, empties the results and restores a search mode.
     */
    fun updateQuery(query: String) {
        queryFlow.value = query
        autocompleteJob?.cancel()
        if (query.isNotEmpty()) {
            // Each non-empty query starts another collection in viewModelScope. The earlier
            // collection is cancelled, so only the latest one writes to locationStateFlow.
            autocompleteJob = storeUseCases.cityAutocomplete(query)
                .onEach { locationStateFlow.value = it }
                .launchIn(viewModelScope)
        } else if (query.isEmpty()) {
            locationStateFlow.value = DataEmpty
            // Fall back to the chosen city, otherwise to the device location
            if (cityFlow.value != null) {
                // A chosen city switches the mode to None and searches around that city's
                // location.
                stateFlow.value = Pair(CityState.None, cityFlow.value)
            } else {
                // If no fix has arrived yet, this writes a null location, and
                // ProductsCombineContinuation then emits DataEmpty.
                stateFlow.value = Pair(CityState.CurrentLocation, mutableStateFlow.value)
            }
        }
    }
}
