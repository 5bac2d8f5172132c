package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.UiState
import app.shop.ShopLambda
import app.theme.Dimens

/**
 * The last viewed products in one row (app.shop.ShopLambda kind 1 lays out their cards: a click goes to
 * [onProductClick], the heart to [onAddToWishlistClick] and shows filled while [isInWishlist] answers true),
 * [padding] around the cards and [innerPadding] around the row, as RecentProductsContentLambda replays it with its
 * composer. The screen's [uiState] decides whether the caller draws the row; the row itself does not read it.
 */
@Suppress("UNUSED_PARAMETER")
fun RecentProductsContent(
    lastViewedProducts: List<*>, modifier: Modifier, uiState: UiState, padding: PaddingValues, innerPadding: PaddingValues,
    onAddToWishlistClick: Function1<Any?, Unit>, isInWishlist: Function1<Any?, Boolean>, onProductClick: Function1<Any?, Unit>,
    composer: Composer, changed: Int, changed1: Int,
) {
    val body: @Composable () -> Unit = {
        LazyRow(modifier.padding(innerPadding), contentPadding = padding, horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
            ShopLambda(1, lastViewedProducts, isInWishlist, onProductClick, onAddToWishlistClick).invoke(this)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
