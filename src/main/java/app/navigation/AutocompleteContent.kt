/*
 * A composable that adds no state or logic of its own and hands all twelve of its arguments, in
 * the same order, straight to StoreSearchComposables.storeSearchContent.
 */
package app.navigation

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.StoreEntity
import app.theme.ColorTheme
import app.ui2.StoreSearchComposables
import deeplink.StoreListState
import result.Result

@Composable
fun AutocompleteContent(
    modifier: Modifier,
    enabled: Boolean,
    autocompleteStoresResource: Result<*>,
    coarseLocationPermissionStatus: StoreListState,
    storeListResource: Result<*>,
    input: String,
    colorTheme: ColorTheme,
    location: Location?,
    onStoreSelected: (StoreEntity) -> Unit,
    onDismiss: ((Any?) -> Unit)?,
    onSearchClick: ((Any?) -> Unit)?,
    onInput: (String) -> Unit
) {

    // The arguments go by position, so their order here must match storeSearchContent's parameter
    // list exactly; the nullable onDismiss and onSearchClick are forwarded as given, null
    // included.
    StoreSearchComposables.storeSearchContent(
        modifier,
        enabled,
        autocompleteStoresResource,
        coarseLocationPermissionStatus,
        storeListResource,
        input,
        colorTheme,
        location,
        onStoreSelected,
        onDismiss,
        onSearchClick,
        onInput
    )
}
