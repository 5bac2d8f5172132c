package app.feature.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model2.StoreEntity
import app.theme.ColorTheme
import app.theme.Dimens
import app.ui2.PrimaryButton
import app.R

/**
 * Bottom bar of the store search: once a store is selected in the list, a button hands it to
 * onStoreSelected. Nothing shows while no store is selected.
 */
@Composable
fun SelectedStoreSheet(
    selectedStore: MutableState<StoreEntity?>,
    modifier: Modifier,
    colorTheme: ColorTheme,
    onStoreSelected: Function1<*, *>
) {
    val store = selectedStore.value ?: return
    @Suppress("UNCHECKED_CAST")
    val onSelect = onStoreSelected as (Any?) -> Any?
    PrimaryButton(
        text = stringResource(R.string.choose),
        modifier = modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
        onClick = { onSelect(store) }
    )
}
