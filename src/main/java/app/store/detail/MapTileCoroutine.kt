/*
 * Loads the map tile for the store held in storeState into the view model's refreshState. It first
 * resets that state to IdleState, then uses a bitmap from the in-memory cache keyed by store id
 * when one is present. Otherwise it builds a tile URL from the store's coordinates and starts
 * DownloadTileCoroutine to fetch it.
 */
package app.store.detail

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model2.StoreEntity
import app.places.DownloadTileCoroutine
import app.places.StoreViewModel
import result.IdleState
import result.Result
import result.SuccessResult
import result.getValueOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.tan

class MapTileCoroutine(
    private val storeState: MutableState<Result<StoreEntity>>,
    private val viewModel: StoreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the store is not loaded or lacks either coordinate, nothing happens and refreshState
        // keeps its previous value.
        val store = storeState.value.getValueOrNull()
        if (store != null) {
            val lat = store.latitude
            if (lat != null) {
                val long = store.longitude
                if (long != null) {
                    val flow = viewModel.refreshState
                    flow.value = IdleState

                    val cachedBitmap: Bitmap? = viewModel.cacheImageManager.memoryCache.get(store.id)
                    if (cachedBitmap != null) {
                        flow.value = SuccessResult(cachedBitmap)
                    } else {
                        // OpenStreetMap tile at zoom level 15 (32768 tiles per axis) containing the store
                        val latD = lat.toDouble()
                        val longD = long.toDouble()
                        // Worked example: latitude 0 and longitude 0 give x = 180 / 360 * 32768 =
                        // 16384 and y = (1 - ln(0 + 1) / PI) / 2 * 32768 = 16384. The path then
                        // ends in 15/16384/16384.png, and toInt truncates each coordinate to pick
                        // the tile.
                        val x = (longD + 180) / 360 * 32768
                        val y = (1 - ln(tan(Math.toRadians(latD)) + 1 / cos(Math.toRadians(latD))) / PI) / 2 * 32768
                        // The tile server is a setting (map.tiles.url, e.g. the local backend's stand-in), OpenStreetMap's by default.
                        val url = (System.getProperty("map.tiles.url") ?: "https://tile.openstreetmap.org/") + "15/${x.toInt()}/${y.toInt()}.png"
                        val scope = viewModel.viewModelScope
                        // The download runs on Dispatchers.IO in viewModelScope, not in the scope
                        // passed to invoke, so its lifetime follows the view model rather than the
                        // caller.
                        scope.launch(Dispatchers.IO, block = DownloadTileCoroutine(viewModel, store, url))
                    }
                }
            }
        }
    }
}
