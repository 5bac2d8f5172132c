package app.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.navigation.ProductNavigation

/**
 * The product page rows' clicks (ProductActions), by kind: 13 opens the reviews of the product shown
 * (with the gallery page then in view), 14 its shipping and seller page for the chosen size.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandler(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (first as (Int) -> Unit)((second as PagerState).currentPage)
            else -> {
                val size = (first as MutableState<SizeVariant?>).value
                val product = (third as MutableState<ProductEntity?>).value ?: return
                (second as ProductNavigation)(product.id, size?.id ?: return, size.sellerId, size.isMarketPlace)
            }
        }
    }
}
