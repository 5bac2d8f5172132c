/*
 * Composables that lay out a product as a list card and as a wish-list grid card, plus a helper
 * that rounds a Rect to an IntRect. The abstract class itself only declares lookup and storage
 * keyed by PropertyKey; the companion holds the UI. ProductContent places an image area beside a
 * column of title, price, badges, extras and seller, with optional actions at the bottom.
 * ProductCard builds similar pieces as a composable lambda and runs it with the composer it is
 * given. It reaches its loosely typed callbacks through call, which picks the invocation by arity.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import app.model2.ProductLight
import app.modifier.PropertyKey
import app.theme.Dimens
import app.ui.screens.ImageGallery
import app.ui.screens.ProductBadge
import app.ui.screens.ProductDetails
import app.ui.screens.ProductExtras
import app.ui.screens.ProductRow
import app.ui.screens.ProductViews
import app.ui.screens.SearchFieldBase
import app.ui.screens.SellerSection
import app.ui.screens.ToggleIcon
import app.ui.state.ProductViewType

/**
 * Subclasses supply the storage behind containsKey, getValue and setValue.
 */
abstract class ProductScreens {
    abstract fun containsKey(propertyKey: PropertyKey): Boolean

    abstract fun getValue(propertyKey: PropertyKey): Any?

    abstract fun setValue(propertyKey: PropertyKey, any: Any)

    companion object {
        @Composable
        fun ProductContent(
            product: ProductLight,
            modifier: Modifier = Modifier,
            scaled: () -> Boolean = { false },
            viewType: ProductViewType = ProductViewType.Pager,
            onClick: (() -> Unit)? = null,
            onAction: ((ProductLight) -> Unit)? = null,
            onPrimaryAction: (ProductLight) -> Unit
        ) {
            // A click anywhere on the card calls onPrimaryAction with the product. The caller's
            // modifier is chained after the fixed 170 dp height and the click handling.
            Row(
                modifier = Modifier
                    .height(170.dp)
                    .clickable { onPrimaryAction(product) }
                    .then(modifier)
            ) {

                // Image area: 3:4 box filling the card height
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(0.75f)
                ) {
                    // The Pager view shows a strip over all main-color image URLs. Any other view
                    // loads only the first one, and passes null when the list is empty.
                    if (viewType == ProductViewType.Pager) {
                        ImageGallery.showThumbnailStrip(
                            product.mainColorImageUrls,
                            null
                        )
                    } else {
                        remoteImage(
                            url = product.mainColorImageUrls.firstOrNull(),
                            modifier = Modifier.fillMaxWidth().aspectRatio(0.75f),
                            imageLoader = rememberImageLoader(),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                // The column fills the rest of the row's width beside the 3:4 image box.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.horizontalPadding)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.Top)
                ) {
                    ProductViews.showTitle(product, null)

                    ProductDetails.showPrice(product, null)
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ProductRow.ProductRowContent(product, null)
                        ProductBadge.ShowProductBadge(product, null)
                    }
                    SearchFieldBase.SearchFieldContent(product, null)
                    ProductExtras.ShowProductExtras(product, null)
                    SellerSection.showSeller(product.sellerName)

                    // The weighted spacer takes the leftover height, which pushes the action row
                    // to the bottom of the card.
                    Spacer(modifier = Modifier.weight(1f))

                    // Action buttons, aligned to the end of the column
                    Row(
                        modifier = Modifier.align(Alignment.End),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)
                    ) {
                        // Nothing appears here without onClick. The toggle then reflects scaled()
                        // as read during composition, and the action button is added only when
                        // onAction is also given.
                        if (onClick != null) {
                            ToggleIcon.ShowToggle(scaled(), onClick = onClick)
                            if (onAction != null) {
                                ActionIconButton(painterResource(2131230961), null, null, false, null, null) {
                                    onAction(product)
                                }
                            }
                        }
                    }
                }
            }
        }



        /**
         * A product's card as the wish list's grid calls it (with the composer): its first image with the
         * heart (filled while [isInWishList] answers true; a click goes to [onClickWishList]), its title and
         * price; a click on the card goes to [onClick], [onAddToCart] is handed the product. Each callback
         * is called with the product when it takes one.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ProductCard(
            product: ProductLight, modifier: Modifier?, isInWishList: Function<*>?, selectionMode: Any?, onClickWishList: Function<*>,
            onClick: Function<*>, onAddToCart: Function<*>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            // The body is built as a composable lambda, so it can be run directly inside the
            // caller's composition with the composer and changed flags passed in.
            val body: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Column((modifier ?: Modifier).clickable { call(onClick, product) }) {
                    Box {
                        remoteImage(product.mainColorImageUrls.firstOrNull(), Modifier.fillMaxWidth().aspectRatio(0.75f), rememberImageLoader(), product.label, ContentScale.Crop)
                        androidx.compose.material3.IconButton(onClick = { call(onClickWishList, product) }, modifier = Modifier.align(Alignment.TopEnd)) {
                            // Only a result equal to true counts as listed. A null isInWishList,
                            // or one of any other arity, yields null and shows the outlined heart.
                            val listed = call(isInWishList, product) == true
                            androidx.compose.material3.Icon(
                                if (listed) androidx.compose.material.icons.Icons.Filled.Favorite
                                else androidx.compose.material.icons.Icons.Filled.FavoriteBorder,
                                // A listed product's heart takes it out of the list.
                                androidx.compose.ui.res.stringResource(if (listed) com.lorvavo.kiabi.R.string.wishlist_page_delete else com.lorvavo.kiabi.R.string.tab_wishlist),
                            )
                        }
                    }
                    ProductViews.showTitle(product, null)
                    ProductDetails.showPrice(product, null)
                    // The add-to-cart button is left out when onAddToCart is null.
                    if (onAddToCart != null) {
                        ActionIconButton(painterResource(2131230961), null, null, false, null, null) { call(onAddToCart, product) }
                    }
                }
            }
            // Invoking body through this two-argument function type runs it with the given
            // composer and changed bits.
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
        }

        // A no-argument function is called bare and a one-argument function gets the product. Null
        // or any other arity returns null without calling anything.
        @Suppress("UNCHECKED_CAST")
        private fun call(callback: Function<*>?, product: ProductLight): Any? = when (callback) {
            is Function0<*> -> callback()
            is Function1<*, *> -> (callback as (Any?) -> Any?)(product)
            else -> null
        }

        // Each edge is rounded on its own with Math.round(float), with ties going up: left 1.5
        // becomes 2 and right -1.5 becomes -1.
        fun toIntRect(rect: Rect): IntRect {
            return IntRect(
                Math.round(rect.left), // Rounds to the nearest whole number
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )
        }

    }
}
