package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.RecommendationEntity

/**
 * RecommendationList as the lowered callers reach it (RecommendationsKt.recommendationList with an
 * explicit Composer): the recommendations, the modifier (null = Modifier), then isInWishList,
 * onProductClick and onAddToWishListClicked in RecommendationList's order.
 */
object RecommendationsKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun recommendationList(
        recommendations: List<*>,
        modifier: Modifier?,
        isInWishList: Function1<*, *>,
        onProductClick: Function1<*, *>,
        onAddToWishListClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            RecommendationList(
                recommendations = recommendations as List<RecommendationEntity>,
                modifier = modifier ?: Modifier,
                isInWishList = isInWishList as (String) -> Boolean,
                onProductClick = onProductClick as (String) -> Unit,
                onAddToWishListClicked = onAddToWishListClicked as (String) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
