/*
 * Renders the recently viewed products as a composable that is called in lowered form, where the
 * host passes the value, its Composer and a changed mask to invoke. invoke wraps the UI in a
 * @Composable lambda and runs it on the composer it was handed, so the content joins the caller's
 * composition. The constructor's fields feed the heart toggle that every card shares.
 */
package app.wishlist

import activity.main.coroutines.MainScaffoldController
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.ProductLight
import app.shop.ActionHandler
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import app.ui.card.SelectionMode
import app.ui2.ProductScreens
import com.lorvavo.kiabi.R

/**
 * The wish list's trailing item (WishListScreenContent kind 1), given the products viewed lately: under its
 * title, a card for each (a click goes to [onClickOnProduct], the heart adds or removes it through
 * WishListItemClick); nothing when there are none.
 */
class LastViewedProductsContent(
    private val isInWishList: Function1<*, *>,
    private val onClickOnProduct: ActionHandler,
    private val wishlist: List<*>,
    private val onAddToOrRemoveFromWishList: WishListUpdater,
    private val wishListScreen: MainScaffoldController,
    private val context: Context,
    private val isRequestingServer: MutableState<Boolean>,
    private val trackingViewModel: TrackingViewModel,
    private val productViewModel: ProductViewModel,
) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(viewed: Any?, composer: Composer, changed: Int) {
        // The body is cast to its lowered (Composer, Int) form below and always run with 0, not
        // with the caller's changed mask.
        val body: @Composable () -> Unit = {
            val products = (viewed as List<*>?).orEmpty().filterIsInstance<ProductLight>()
            if (products.isNotEmpty()) Column {
                Text(stringResource(R.string.wishlist_recently_viewed), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                // One click handler is built per composition and shared by every card; it gets the
                // whole wish list, not the viewed products.
                val onClickWishList = WishListItemClick(
                    wishlist as List<ProductLight>, onAddToOrRemoveFromWishList, wishListScreen, context,
                    isRequestingServer, trackingViewModel, productViewModel,
                )
                products.forEach { product ->
                    key(product.id) {
                        // key(product.id) ties each card's remembered state to its product when
                        // the list changes; the card takes the current composer directly, with
                        // both masks 0.
                        ProductScreens.ProductCard(product, null, isInWishList, SelectionMode.Single, onClickWishList, onClickOnProduct, null, currentComposer, 0, 0)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
