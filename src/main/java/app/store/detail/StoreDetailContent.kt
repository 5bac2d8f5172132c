/*
 * Draws the store detail body from a store result, using one Hilt view model for both jobs: it is
 * handed to MapTileCoroutine and supplies the three flows drawn below. OnLoading runs before the
 * early return, so the loading indicator still shows while the result is not a success. Once a
 * store is present, the map tile job is launched, the tile, status and week flows are collected,
 * and everything is laid out in one scrolling column.
 */
package app.store.detail

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.model2.StoreEntity
import app.places.StoreViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.AppButton
import app.ui.text.Text
import app.ui2.LoadingIndicator
import app.ui2.OnLoading
import app.ui2.ScheduleScreens
import result.Result
import result.SuccessResult

/**
 * The store detail's body under its titled bar (StoreEntityUi.StoreEntityScreen), for the store of the page's
 * StoreViewModel: its map tile (MapTileCoroutine), its opening status for now, address and week of hours, then
 * call (PhoneCallAction), directions (StoreSelectAction) and "choose this store" ([onFavoriteToogle]). While
 * the store loads, the loading bar; a store that can't be had leaves the bar's error title alone.
 */
@Composable
fun StoreListContent(
    storeEntityRes: Result<*>,
    onFavoriteToogle: () -> Unit,
    onCallClicked: (String) -> Unit,
    onNavigateTo: (StoreEntity) -> Unit,
) {
    val viewModel: StoreViewModel = hiltViewModel()
    OnLoading(storeEntityRes) { LoadingIndicator() }
    // Anything but a SuccessResult holding a StoreEntity stops here and draws nothing further.
    val store = (storeEntityRes as? SuccessResult<*>)?.value as? StoreEntity ?: return
    // Keyed on store, so the tile job restarts only when a different store arrives. The cast
    // matches MapTileCoroutine's Result<StoreEntity> parameter.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(store) { MapTileCoroutine(mutableStateOf(storeEntityRes as Result<StoreEntity>), viewModel).invoke(this) }
    // Only a SuccessResult<Bitmap> tile is drawn below. Any other value leaves the map out.
    val tile = viewModel.refreshState.collectAsState().value
    // Starts at null, so no status label is shown until pageFlow emits.
    val status = viewModel.pageFlow.collectAsState(null).value
    // Starts empty, so DaySchedules gets an empty week until loadedPages emits.
    val week = viewModel.loadedPages.collectAsState(emptyList()).value
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        (tile as? SuccessResult<Bitmap>)?.value?.let {
            Image(it.asImageBitmap(), stringResource(R.string.store_detail_map), Modifier.fillMaxWidth().height(160.dp))
        }
        status?.let { ScheduleScreens.renderStatusLabel(it, Modifier.padding(vertical = 8.dp)) }
        store.addressLines.forEach { Text(it, color) }
        // listOfNotNull drops a missing postal code or locality. With both missing, an empty line
        // is drawn.
        Text(listOfNotNull(store.postalCode, store.locality).joinToString(" "), color)
        ScheduleScreens.DaySchedules(week)
        // The call button appears only when the store has a phone number.
        store.phone?.let { phone ->
            AppButton(stringResource(R.string.store_detail_call), onClick = PhoneCallAction({ it?.let(onCallClicked) }, phone, 0))
        }
        // The wrapping lambda forwards only a non-null value to onNavigateTo.
        AppButton(stringResource(R.string.store_detail_directions), onClick = StoreSelectAction({ it?.let(onNavigateTo) }, store, 0))
        AppButton(stringResource(2131886710), onClick = onFavoriteToogle)
    }
}

/**
 * The light/dark pair used by both address Text calls.
 */
private val color = CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark)
