package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.IconButtonStyle
import app.ui.IconButtonVariant
import app.ui.components.AppIconButton

/** The product app bar's heart: filled while the product is in the wish list; a click adds or removes it. */
@Composable
fun WishListButton(isInWishList: Boolean, variant: IconButtonVariant, onClick: () -> Unit) = AppIconButton(
    if (isInWishList) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
    stringResource(R.string.tab_wishlist),
    if (variant == IconButtonVariant.FULL) IconButtonStyle.FULL else IconButtonStyle.SUBTLE,
    Modifier,
    onClick = onClick,
)

/**
 * The product page's add-to-cart button, [disabled] until a size is loaded, spinning while [isLoading];
 * [helpMessage] (the price to pay, or why the size can't be bought) under it when there is one.
 */
@Composable
fun AddToCartButton(isLoading: Boolean, onClickAddToCart: () -> Unit, helpMessage: String, disabled: Boolean) {
    androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.theme.Dimens.spacingSmall)) {
        app.ui.components.AppButton(
            text = stringResource(R.string.product_detail_add_to_cart),
            modifier = Modifier.fillMaxWidth(),
            loading = isLoading,
            enabled = !disabled,
            onClick = onClickAddToCart,
        )
        if (helpMessage.isNotEmpty()) app.ui.text.BodyText(text = helpMessage, color = app.theme.CompleteColor(app.theme.ColorToken.bodyLight, app.theme.ColorToken.bodyDark))
    }
}

/** The product badges' customise button (ReplayLevelKt's rainbow button) with a plain click. */
object ProductBadgeRendering {
    @Composable
    fun ReplayLevelButton(modifier: Modifier?, onClick: () -> Unit) =
        app.ui2.TitledButton(text = stringResource(R.string.replay_level), style = app.ui.ButtonStyle.SUBTLE, modifier = modifier ?: Modifier, onClick = onClick)
}

/** The seller card (SellerEntityRenderer) as the restart lambdas call it, with the composer. */
@Suppress("UNCHECKED_CAST")
fun SellerEntityCard(sellerEntityRes: result.Result<*>, modifier: Modifier, onClick: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val body: @Composable () -> Unit = { SellerEntityRenderer(sellerEntityRes, modifier, onClick as (result.Result<*>, String?) -> Unit) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

// The product card pieces of ProductViews.kt, ProductDetails.kt and ProductRow.kt under the holder names
// the cards call them by (a null modifier is the default), and the pieces only the cards name.

object ProductViews {
    @Composable
    fun showTitle(product: app.model2.ProductLight, modifier: Modifier?) = app.ui.screens.showTitle(product, modifier ?: Modifier)
}

object ProductDetails {
    @Composable
    fun showPrice(product: app.model2.ProductLight, modifier: Modifier?) = app.ui.screens.showPrice(product, modifier ?: Modifier)
}

object ProductRow {
    @Composable
    fun ProductRowContent(product: app.model2.ProductLight, modifier: Modifier?) = app.ui.screens.ProductRowContent(product, modifier ?: Modifier)
}

/** The product's extras: web exclusivity and customisation, when it has them. */
object ProductExtras {
    @Composable
    fun ShowProductExtras(product: app.model2.ProductLight, modifier: Modifier?) {
        androidx.compose.foundation.layout.Row(modifier ?: Modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.theme.Dimens.spacingSmall)) {
            if (product.customizable) androidx.compose.material3.Text(stringResource(R.string.product_customizable))
        }
    }
}

/** The product's seller, when it has one. */
object SellerSection {
    @Composable
    fun showSeller(sellerName: String?) {
        if (sellerName != null) androidx.compose.material3.Text(sellerName)
    }
}

/** An on/off icon of a product card: a check when [checked], a plus otherwise. */
object ToggleIcon {
    @Composable
    fun ShowToggle(checked: Boolean, onClick: () -> Unit) = AppIconButton(
        if (checked) Icons.Filled.Check else Icons.Filled.Add,
        null, IconButtonStyle.SUBTLE, Modifier, onClick = onClick,
    )
}

/** A product card: its image, title and price. */
object ProductCard {
    @Composable
    fun ShowProductCard(product: app.model2.ProductLight, modifier: Modifier?) {
        androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
            coil3.compose.AsyncImage(product.mainColorImageUrls.firstOrNull(), product.label, Modifier.fillMaxWidth())
            ProductViews.showTitle(product, null)
            ProductDetails.showPrice(product, null)
        }
    }
}

/** ProductDetailScreen as its restart lambda (ProductDetailContentLambda) calls it again, with the composer. */
@OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
fun activity.main.coroutines.MainScaffoldController.ProductDetailScreen(
    sharedTransitionScope: androidx.compose.animation.SharedTransitionScope,
    animatedContentScope: androidx.compose.animation.AnimatedContentScope,
    productId: Int,
    onClickBack: app.navigation2.NavigationThunk,
    onClickProductImage: app.navigation2.NavActionHandler,
    onClickReviews: app.navigation2.NavActionHandler,
    onClickCompositionAndCare: app.navigation2.RouteNavAction,
    onClickOnOtherProduct: app.navigation2.NavigationActionLambda,
    onClickEnvironmentalImpact: app.navigation2.RouteNavAction,
    onClickShippingInfo: app.navigation2.ProductSkuNavigation,
    onClickGetProductStock: app.navigation2.NavActionHandler,
    onClickCustomizeProduct: app.navigation2.NavActionHandler,
    onClickGoToCart: app.navigation2.MainTabNavigation,
    onClickEcoContributions: (Any?) -> Unit,
    onClickOnSizeGuide: (Any?) -> Unit,
    onClickSellerInfo: app.navigation2.NavActionHandler,
    onClickOptimalSizeButton: app.navigation2.RouteNavAction,
    relatedProducts: List<*>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    val body: @Composable () -> Unit = {
        ProductDetailScreen(
            sharedTransitionScope, animatedContentScope, productId, onClickBack, onClickProductImage, onClickReviews,
            onClickCompositionAndCare, onClickOnOtherProduct, onClickEnvironmentalImpact, onClickShippingInfo, onClickGetProductStock,
            onClickCustomizeProduct, onClickGoToCart, onClickEcoContributions, onClickOnSizeGuide, onClickSellerInfo,
            onClickOptimalSizeButton, relatedProducts,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
