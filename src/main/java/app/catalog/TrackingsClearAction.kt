/*
 * Sends the pending tracking list as a page event, then clears it.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import app.shopping.Catalog
import app.shopping.Home
import app.shopping.TrackingViewModel

/**
 * The list is read into the Home event before it is set to null, so a second call without new data
 * sends null. catalogTrackingsClearAction does the same with a Catalog event.
 */
internal fun trackingsClearAction(
    trackingViewModel: TrackingViewModel,
    trackingsArg: MutableState<List<String?>?>,
): () -> Unit = {
    trackingViewModel.trackPage(
        Home(@Suppress("UNCHECKED_CAST") (trackingsArg.value as List<Any>?))
    )
    trackingsArg.value = null
}

internal fun catalogTrackingsClearAction(
    trackingViewModel: TrackingViewModel,
    trackingsArg: MutableState<List<String?>?>,
): () -> Unit = {
    trackingViewModel.trackPage(
        Catalog(@Suppress("UNCHECKED_CAST") (trackingsArg.value as List<Any>?))
    )
    trackingsArg.value = null
}
