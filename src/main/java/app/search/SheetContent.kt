package app.search

import android.content.Context
import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model2.CityAutocompleteEntity
import app.model2.StoreEntity
import app.navigation.ContentSlotLambda
import app.navigation.LoadingContent
import app.navigation.NavigationLambda
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderLabelSmall
import deeplink.StoreListState
import kotlinx.coroutines.CoroutineScope
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * Body of the store search. While the user searches and the autocomplete has cities, the cities
 * are listed (a tap goes to onSelectAutocompleteResult); otherwise the store list: a loader while
 * it loads, the stores (NavigationLambda kind 0 items, sharing selectedStore), or the empty text.
 */
@Composable
fun SheetContent(
    storeListResource: Result<*>,
    autocompleteResultsResource: Result<*>,
    searchLocation: Boolean,
    locationEnabled: StoreListState,
    colorTheme: ColorTheme,
    onSelectAutocompleteResult: Function1<*, *>?,
    currentLocation: Location?,
    context: Context,
    selectedStore: MutableState<StoreEntity?>,
    scope: CoroutineScope
) {
    val cities = (autocompleteResultsResource as? SuccessResult<*>)?.value as? List<*>
    if (searchLocation && !cities.isNullOrEmpty()) {
        @Suppress("UNCHECKED_CAST")
        val onSelect = onSelectAutocompleteResult as ((Any?) -> Any?)?
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(cities.filterIsInstance<CityAutocompleteEntity>()) { city ->
                renderLabelSmall(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect?.invoke(city) }
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
                    text = city.fullname,
                    color = CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark, colorTheme)
                )
            }
        }
        return
    }
    val stores = (storeListResource as? SuccessResult<*>)?.value as? List<*>
    when {
        storeListResource == IdleState -> LoadingContent()
        !stores.isNullOrEmpty() -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
            NavigationLambda(stores, currentLocation, colorTheme, context, selectedStore, scope, 0).invoke(this)
        }
        else -> ContentSlotLambda(colorTheme, -1)()
    }
}
