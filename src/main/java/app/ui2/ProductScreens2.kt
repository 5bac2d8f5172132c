/*
 * Composables for a product stock screen. ProductScreen reads its state from SearchViewModel
 * flows, passes the location permission to the view model and keeps a search query and a
 * search-visibility flag. Depending on that flag it shows either city search results or StoreInfo.
 * StoreInfo draws the product summary, then a title chosen from the city selection, then either
 * one StoreRow per stock entry or an empty-state card. Picking a city hands it to the view model,
 * clears the query and closes the search, which returns the screen to the store list.
 */
package app.ui2

import android.content.Context
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import activity.main.coroutines.MainScaffoldController
import app.model2.ProductStockEntity
import app.model2.DeliveryMode as ProductStockEntry2
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.EmptyStateCard
import app.ui.screens.StockStatusRow
import app.ui.screens.getLocation
import app.ui.text.SubtitleText
import app.ui.text.TitleText
import city.search.CityState.CurrentLocation as ButtonState
import city.search.City
import city.search.CityState.None as City2
import city.search.CityState as CitySelection
import app.navigation.formatDistance
import app.ui2.ViewUtils.getValueOrNull
import app.ui2.ViewUtils.isSuccess
import city.search.SearchViewModel
import result.DataEmpty
import result.Result

/**
 * Both composables receive the same result. Only the first is given content, the city search
 * results; the second gets an empty lambda.
 */
@Composable
fun showItem(result: Result<*>, onCitySelected: (City) -> Unit) {
    ProductScreenItem(result) {
        CitySearchResults(onCitySelected)
    }
    ProductItemContent(result) {}
}

@Composable
fun MainScaffoldController.ProductScreen(
    productId: String,
    skuId: String,
    onClickBack: () -> Unit,
    onClickStore: (ProductStockEntity) -> Unit,
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model.
    val searchViewModel: SearchViewModel = hiltViewModel()
    // The DataEmpty initial values let the screen render before the flows emit. selectedCity is
    // collected without an initial value, so it must already hold one.
    val product by searchViewModel.storeProductRepo.collectAsState(initial = DataEmpty)
    val cityStock = searchViewModel.selectedCity.collectAsState()
    val cities = searchViewModel.locationProvider.collectAsState(initial = DataEmpty)
    // Stays null until the first location arrives, and StoreRow copes with a null location.
    val location by searchViewModel.dispatchers.collectAsState(initial = null)
    val locationPermission = getLocation()
    // Keyed on the permission, so onLocationPermission runs again only when that value changes,
    // not on every recomposition.
    LaunchedEffect(locationPermission) {
        searchViewModel.onLocationPermission(locationPermission)
    }
    val query = remember { mutableStateOf("") }
    // Recomputed only when the cities result or the query state changes.
    val filteredCities = remember { derivedStateOf { filterCities(cities.value, query.value) } }
    val showSearch = remember { mutableStateOf(false) }
    val barColor = remember { derivedStateOf { searchBarColor(showSearch.value) } }
    Column {
    showDismissableSnackBar2(barColor.value, false) {
        ProductTopBar(cityStock, onClickBack, showSearch, filteredCities, searchViewModel, barColor, cities)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(resolveColor(CompleteColor(ColorToken.ScreenBackground, ColorToken.ScreenBackgroundDark)))
    ) {
        // While the search is open, the store list is not composed at all.
        if (showSearch.value) {
            showItem(cities.value) { city ->
                searchViewModel.selectCity(city)
                // Resetting the query and hiding the search runs after selectCity, so the store
                // list comes back for the newly chosen city.
                query.value = ""
                showSearch.value = false
            }
        } else {
            // Keyed on onClickStore, so the same lambda instance survives recompositions until the
            // callback itself changes.
            val onStoreClick = remember(onClickStore) { { stock: ProductStockEntity -> onClickStore(stock) } }
            StoreInfo(skuId, product, cityStock.value, location, onStoreClick)
        }
    }
    }
}

@Composable
fun StoreInfo(
    skuId: String,
    product: Result<*>,
    cityStock: Pair<CitySelection, Result<*>>,
    location: Location? = null,
    onClickStore: (ProductStockEntity) -> Unit,
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
        ProductSummary(product) {
            ProductHeaderActions(context, skuId, onClickStore)
        }
        // The first value picks the title and empty-state texts; the second holds the stock result
        // for that city.
        val (selection, stock) = cityStock
        // Title and empty-state message depend on how the city was chosen
        val (title, message) = when (selection) {
            is ButtonState -> Pair(stringResource(2131886181), stringResource(2131886177))
            is City -> Pair(
                stringResource(2131886179, selection.name),
                stringResource(2131886175, selection.name),
            )
            is City2 -> Pair(stringResource(2131886180), stringResource(2131886180))
        }
        TitleText(
            text = title,
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            color = CompleteColor(ColorToken.TitleText, ColorToken.TitleTextDark),
        )
        // The empty card shows unless stock succeeded with a null value or a non-empty list. A
        // success with an empty list shows the card, a success with null shows neither rows nor
        // card, and any non-success shows the card.
        var showEmpty = true
        if (isSuccess(stock)) {
            // A successful value is expected to be a List or null; any other type makes this cast
            // throw.
            val stores = getValueOrNull(stock) as List<*>?
            if (stores == null || !stores.isEmpty()) {
                showEmpty = false
                @Suppress("UNCHECKED_CAST")
                (getValueOrNull(stock) as List<ProductStockEntity>?)?.map { item ->
                    val onItemClick = remember(onClickStore) { { entity: ProductStockEntity -> onClickStore(entity) } }
                    StoreRow(context, location, skuId, item, onItemClick)
                }
            }
        }
        if (showEmpty) {
            // Spacer and padding separate the card from the title above it.
            Spacer(Modifier.height(12.dp))
            Box(modifier = Modifier.padding(Dimens.emptyStatePadding), contentAlignment = Alignment.TopCenter) {
                EmptyStateCard(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .align(Alignment.TopCenter),
                    message,
                    stringResource(2131886178),
                    painterResource(2131231193),
                )
            }
        }
    }
}

/**
 * Wraps SearchTextField in a 72dp-high box. label is passed as the field text. The increase and
 * decrease lambdas pass the field's current text to basketIncreaseCb and basketDecreaseCb, and the
 * trailing ClearSearchButton calls onClick.
 */
@Composable
fun ActionButton(label: String, onClick: () -> Unit, basketDecreaseCb: (String) -> Unit, basketIncreaseCb: (String) -> Unit) {
    Box(
        modifier = Modifier
            .height(72.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        val hint = stringResource(2131886907)
        val color = resolveColor(CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark))
        val onIncrease = remember(basketIncreaseCb) { { value: String -> basketIncreaseCb(value) } }
        val onDecrease = remember(basketDecreaseCb) { { value: String -> basketDecreaseCb(value) } }
        SearchTextField(hint, Modifier, label, true, color, {}, { onIncrease(it.text) }, { onDecrease(it.text) }, { ClearSearchButton(onClick) }, null)
    }
}

/**
 * byProductId is looked up by skuId. A missing entry shows the Unknown status with no distance,
 * while an entry found there shows its own status together with the distance.
 */
@Composable
fun StoreRow(context: Context, location: Location?, skuId: String, item: ProductStockEntity, doOnClick: (ProductStockEntity) -> Unit) {
    val value = item.byProductId[skuId]
    val store = item.store
    // Distance text is recomputed only when the store or the location changes
    val distance = remember(store, location) { formatDistance(store, context, location) }
    Column(
        modifier = Modifier
            .padding(vertical = Dimens.itemSpacing)
            .clickable { doOnClick(item) }
    ) {
        SubtitleText(
            text = store.displayName,
            color = CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark),
        )
        if (value != null) {
            StockStatusRow(value, distance = distance)
        } else {
            StockStatusRow(ProductStockEntry2.Unknown)
        }
    }
}

/**
 * getOrElseNullable with a null default returns null when the key is absent, so callers need no
 * containsKey check.
 */
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? =
    getOrElseNullable(key) { null }
