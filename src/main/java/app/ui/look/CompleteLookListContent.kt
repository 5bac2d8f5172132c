package app.ui.look

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.ProductLight
import app.model2.RecommendationEntity
import app.shopping.WishlistAction
import app.ui.screens.RecommendationList

/**
 * The product page's recommendations (a loaded list of RecommendationEntity): each one's products in a row;
 * a product's click opens it, its heart adds it to the wish list as the cross-sell carousel's (WishListClickHandler 0).
 */
class CompleteLookListContent(
    private val isInWishList: (ProductLight) -> Boolean,
    private val onProductClick: (Any?) -> Unit,
    private val onAddToWishList: (ProductLight, WishlistAction) -> Unit,
) {
    @Composable
    operator fun invoke(list: List<*>) {
        val recommendations = list.filterIsInstance<RecommendationEntity>()
        val products = recommendations.flatMap { it.products }.filterIsInstance<ProductLight>()
        fun byId(id: String) = products.first { it.id == id }
        RecommendationList(
            recommendations, Modifier,
            { id -> isInWishList(byId(id)) },
            { id -> onProductClick(id) },
            { id -> app.ui.product.WishListClickHandler(onAddToWishList, 0)(byId(id)) },
        )
    }
}
