/*
 * Captures the arguments of one RecentProductsContent call so that the same call can be repeated
 * later with a new composer value, reusing the values fixed at construction on every invoke.
 */
package app.action

import K0.b_2
import K0.o
import W0.q_2
import app.ui2.RecentProductsContent
import androidx.compose.foundation.layout.PaddingValues

// Recompose lambda: calls RecentProductsContent again with the captured arguments.
class RecentProductsLambdaHelper(
    val lastViewedProducts: List<*>,
    val modifier: q_2,
    val uiState: UiState,
    val padding: PaddingValues,
    val innerPadding: PaddingValues,
    val onAddToWishlistClick: Function1<Any?, Unit>,
    val isInWishlist: Function1<Any?, Boolean>,
    val onProductClick: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int
) : Function2<o, Int, Unit> {

    /**
     * The Int argument i is ignored; only the stored changed fields shape the flags passed on.
     */
    override fun invoke(composer: o, i: Int) {
        // OR-ing with 1 forces the lowest bit of changed on before b_2.E receives it (6 becomes 7,
        // 7 stays 7); changed1 is passed through unchanged.
        RecentProductsContent(this.lastViewedProducts, this.modifier, this.uiState, this.padding, this.innerPadding, this.onAddToWishlistClick, this.isInWishlist, this.onProductClick, composer, b_2.E(this.changed or 1), this.changed1)
    }
}
