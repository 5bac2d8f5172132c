package app.ui2

import android.content.Context
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model2.CityAutocompleteEntity
import app.model2.ProductEntity
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.components.BackButton
import city.search.City
import city.search.CityState
import city.search.SearchViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.Result
import result.SuccessResult

// The store-stock screen's pieces (ProductScreens2.ProductScreen) and the names it gives the city
// search view model's state.

/** The stock of the stores around the chosen place. */
internal val SearchViewModel.storeProductRepo: StateFlow<Result<*>> get() = productsState

/** How the stores are searched (near the device, near a city, not yet) with their stock. */
internal val SearchViewModel.selectedCity: StateFlow<Pair<CityState, Result<*>>> get() = combinedState

/** The cities matching the typed query. */
internal val SearchViewModel.locationProvider: MutableStateFlow<Result<*>> get() = locationFlow

/** The device's last known location, null until one is found. */
internal val SearchViewModel.dispatchers: StateFlow<Location?> get() = mutableStateFlow

/** With the permission, and no city chosen, the stores are searched around the device. */
internal fun SearchViewModel.onLocationPermission(granted: Boolean) {
    if (granted && cityFlow.value == null) {
        stateFlow.value = Pair(CityState.CurrentLocation, mutableStateFlow.value)
    }
}

/** The stores are searched around [city], at the place of the matching search result. */
internal fun SearchViewModel.selectCity(city: City) {
    @Suppress("UNCHECKED_CAST")
    val match = ((locationFlow.value as? SuccessResult<*>)?.value as? List<CityAutocompleteEntity>)
        ?.firstOrNull { it.cityName == city.cityName }
    val place = match?.let { Location("city").apply { latitude = it.location.lat; longitude = it.location.lng } }
    cityFlow.value = place
    stateFlow.value = Pair(city, place)
}

val City.name: String get() = cityName

/** The store's name as shown in lists. */
val StoreEntity.displayName: String get() = name.orEmpty()

/** The stock of each sku in the store. */
val ProductStockEntity.byProductId: Map<String, Any> get() = stockForSku

/** The search results whose city or full name holds [query] (all of them for a blank query). */
fun filterCities(cities: Result<*>, query: String): Result<*> {
    if (query.isBlank() || cities !is SuccessResult<*>) return cities
    val list = cities.value as? List<*> ?: return cities
    return SuccessResult(list.filter { (it as? CityAutocompleteEntity)?.let { c -> c.cityName.contains(query, true) || c.fullname.contains(query, true) } ?: false })
}

/** The top bar's colour: the surface while searching, the background otherwise. */
fun searchBarColor(showSearch: Boolean): CompleteColor =
    if (showSearch) CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)
    else CompleteColor(ColorToken.backgroundLight, ColorToken.backgroundDark)

/** The screen's top bar area, painted in [color]. */
@Composable
fun showDismissableSnackBar2(color: CompleteColor, elevated: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().background(color.toColor())) { content() }
}

/** Draws [content] over the list a success holds; other states draw nothing. */
@Composable
fun ProductScreenItem(result: Result<*>, content: @Composable List<*>.() -> Unit) {
    val list = (result as? SuccessResult<*>)?.value as? List<*> ?: return
    list.content()
}

/** The city search results, one line each; a tap picks the city. */
@Composable
fun List<*>.CitySearchResults(onCitySelected: (City) -> Unit) {
    Column {
        filterIsInstance<CityAutocompleteEntity>().forEach { city ->
            Text(
                text = city.fullname,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCitySelected(City(city.cityName)) }
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacingSmall),
            )
        }
    }
}

/** Draws [content] once [result] is a success. */
@Composable
fun ProductItemContent(result: Result<*>, content: @Composable () -> Unit) {
    if (result is SuccessResult<*>) content()
}

/** The product's label once loaded, or [content] on the stores it lists (the stock around the favourite store). */
@Composable
fun ProductSummary(product: Result<*>, content: @Composable List<*>.() -> Unit) {
    if (product !is SuccessResult<*>) return
    (product.value as? ProductEntity)?.let { Text(text = it.label) }
    (product.value as? List<*>)?.content()
}

/** The stores around the favourite store (SearchViewModel.productsState) with their stock of the size [skuId]; a tap opens one. */
@Composable
fun List<*>.ProductHeaderActions(context: Context, skuId: String, onClickStore: (ProductStockEntity) -> Unit) =
    filterIsInstance<ProductStockEntity>().forEach { StoreRow(context, null, skuId, it, onClickStore) }

/** The icon that clears the search. */
@Composable
fun ClearSearchButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.Clear, contentDescription = null) }
}

/**
 * Back, then the search: the query field while [showSearch] is on, a search icon that opens it
 * otherwise.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ProductTopBar(
    cityStock: State<Pair<CityState, Result<*>>>,
    onClickBack: () -> Unit,
    showSearch: MutableState<Boolean>,
    filteredCities: State<Result<*>>,
    searchViewModel: SearchViewModel,
    barColor: State<CompleteColor>,
    cities: State<Result<*>>,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BackButton(onClick = onClickBack)
        if (showSearch.value) {
            Box(modifier = Modifier.weight(1f)) {
                ActionButton(
                    label = "",
                    onClick = {
                        searchViewModel.updateQuery("")
                        showSearch.value = false
                    },
                    basketDecreaseCb = { searchViewModel.updateQuery(it) },
                    basketIncreaseCb = { searchViewModel.updateQuery(it) },
                )
            }
        } else {
            Box(modifier = Modifier.weight(1f))
            IconButton(onClick = { showSearch.value = true }) { Icon(Icons.Filled.Search, contentDescription = null) }
        }
    }
}
