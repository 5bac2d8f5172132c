package app.ui.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.shopping.TrackingViewModel
import app.wishlist.WishListActionCallback

/**
 * Runs once the list's category is loaded: the category page view of WishListActionCallback's tracking
 * variant ([filtersState] holds the category, [suggestions] the catalogue, [initialResults] the route's tracking args).
 */
class StateRetryAction(
    val searchType: String,
    val filtersState: State<*>,
    val trackingViewModel: TrackingViewModel,
    val termsOrCatId: String,
    val suggestions: State<*>,
    val initialResults: MutableState<*>,
) : () -> Unit {
    override fun invoke() = WishListActionCallback(
        searchType, filtersState as MutableState<*>, trackingViewModel, termsOrCatId, suggestions as MutableState<*>, initialResults,
    ).invoke()
}
