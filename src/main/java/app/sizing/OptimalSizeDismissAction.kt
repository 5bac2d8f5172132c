/*
 * Runs as a no-argument callback that, when an optimal size is present, adds it to the cart
 * through CartUi within the given scaffold scope and then calls onClose. Every caseIndex takes
 * this same path, so onClose runs even when no size is available.
 */
package app.sizing

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import app.ui2.CartUi
import app.model2.SizeVariant
import app.navigation2.MainTabNavigation
import app.navigation2.NavigationThunk
import app.shopping.ProductViewModel

class OptimalSizeDismissAction(val optimalSize: SizeVariant?, val onClose: NavigationThunk, val scope: MainScaffoldController, val productViewModel: ProductViewModel, val context: Context, val onClickGoToCart: MainTabNavigation, val caseIndex: Int) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                if (optimalSize != null) {
                    with(CartUi) { scope.addSkuToCart(optimalSize, productViewModel, context, onClickGoToCart) }
                }
                onClose.invoke()
            }
            else -> {
                if (optimalSize != null) {
                    with(CartUi) { scope.addSkuToCart(optimalSize, productViewModel, context, onClickGoToCart) }
                }
                onClose.invoke()
            }
        }
    }
}
