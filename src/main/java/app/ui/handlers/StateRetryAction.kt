package app.ui.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.shopping.TrackingViewModel

/** Runs once the list's first page is in: tracks the screen view. */
class StateRetryAction(
    val searchType: String,
    val filtersState: State<*>,
    val trackingViewModel: TrackingViewModel,
    val termsOrCatId: String,
    val suggestions: State<*>,
    val initialResults: MutableState<*>,
) : () -> Unit {
    override fun invoke() = trackingViewModel.trackScreenView()
}
