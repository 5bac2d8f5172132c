package app.ui.screens

import androidx.compose.material.icons.Icons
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
