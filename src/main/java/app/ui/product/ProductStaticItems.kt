package app.ui.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The product page's fixed list items (ItemContentLambda's shared instances) in ProductContent's order:
 * the dividers after the price, the sizes, the add to cart, the store stock and the seller, the
 * web-exclusive notice and its divider, then the space of the navigation bar.
 */
object ProductStaticItems {
    private fun item(lowered: ItemContentLambda): @Composable LazyItemScope.() -> Unit = { lowered(this, currentComposer, 0) }

    val afterPrice = item(ItemContentLambda.firstItem)
    val afterSizes = item(ItemContentLambda.secondItem)
    val afterAddToCart = item(ItemContentLambda.thirdItem)
    val afterStoreStock = item(ItemContentLambda.fourthItem)
    val afterSellerInfo = item(ItemContentLambda.fifthItem)
    val webExclusive = item(ItemContentLambda.euSizesItem)
    val afterWebExclusive = item(ItemContentLambda.seventhItem)
    val endOfList = item(ItemContentLambda.eighthItem)
}
