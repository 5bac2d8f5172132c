/*
 * Reacts to a submitted search string by first setting the shared text-change flag to false and
 * then calling onSearchSubmit with the search, product and tracking view models, the navigation
 * callback and the text. Both caseIndex branches run the same two steps in the same order.
 */
package app.shop

import androidx.compose.runtime.MutableState as MutableValueHolder
import app.navigation2.NavigationActionLambda
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui2.onSearchSubmit

class SearchSubmitLambda(
    val onTextChangeEnabledState: MutableValueHolder<Boolean>,
    val viewModel: SearchViewModel,
    val productViewModel: ProductViewModel,
    val trackingViewModel: TrackingViewModel,
    val onSearchClick: NavigationActionLambda,
    val caseIndex: Int,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        when (caseIndex) {
            0 -> {
                onTextChangeEnabledState.value = false
                onSearchSubmit(viewModel, productViewModel, trackingViewModel, onSearchClick, it)
            }

            else -> {
                onTextChangeEnabledState.value = false
                onSearchSubmit(viewModel, productViewModel, trackingViewModel, onSearchClick, it)
            }
        }
    }
}
