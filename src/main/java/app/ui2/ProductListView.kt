/*
 * Renders a product result list in Compose. An empty product list shows a centered icon-and-text
 * placeholder that fills the screen. Otherwise a column shows, in order, horizontally scrolling
 * auto-complete items, a title, one item per product and a see-all button, and each click goes to
 * its own callback. Two helpers work on offsets packed into one Long: one adds an integer offset
 * to a float offset, and one rounds a float offset to integers.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.model2.ProductLight
import app.model2.ProductLightListEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.layoutIconText
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.text.Text

@Composable
fun ProductListContent(
    productsList: ProductLightListEntity,
    modifier: Modifier,
    onProductClick: (ProductLight) -> Unit,
    onAutoCompleteClicked: (String) -> Unit,
    onSeelAllProductClick: () -> Unit,
) {
    // The caller's modifier is used only in the non-empty branch; the placeholder box ignores it.
    if (productsList.products.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            layoutIconText()
        }
    } else {
        // fillMaxWidth comes before the caller's modifier, so the caller's modifiers are applied
        // after full width is set.
        Column(
            modifier = Modifier.fillMaxWidth().then(modifier),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
        ) {
            LazyRow(
                modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The whole entity and the auto-complete callback are passed on; LazyRow composes
                // its items only as they scroll into view.
                autoCompleteItems(productsList, onAutoCompleteClicked)
            }
            Spacer(Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.text_view_product_screen_default_title),
                color = CompleteColor(
                    ColorToken.TitleLight,
                    ColorToken.TitleDark
                ),
                modifier = Modifier.padding(
                    horizontal = Dimens.screenPadding,
                    vertical = Dimens.contentSpacing
                ),
            )

            // Products go straight into the Column rather than a lazy list, so every product is
            // composed at once. Each onClick captures its own item, so a row reports its own
            // product.
            productsList.products.forEach {
                ProductListItem(
                    it,
                    onClick = {
                        onProductClick(it)
                    }
                )
            }

            TitledButton(
                text = stringResource(R.string.see_all_products),
                style = ButtonStyle.CONTRAST,
                size = ButtonSize.S,
                modifier = Modifier.padding(
                    horizontal = Dimens.screenPadding,
                    vertical = Dimens.itemSpacing
                )
            ) {
                onSeelAllProductClick()
            }
            // A spacer with only navigationBarsPadding is exactly as tall as the navigation bar
            // inset.
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}

// Offsets are packed into a Long: x in the high 32 bits, y in the low 32 bits.
fun addIntOffset(offset: Long, intOffset: Long): Long {
    // The high half of offset holds float bits, while the high half of intOffset is a signed int.
    // For example, x = 1.5f plus 2 gives 3.5f.
    val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
    // The mask on y is needed because toLong sign-extends a negative y such as -1f, which would
    // fill the upper 32 bits and corrupt x in the or.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun roundOffset(offset: Long): Long {
    // Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2.
    val x = Math.round(Float.fromBits((offset shr 32).toInt()))
    // The result packs integers rather than float bits. Masking y keeps its sign extension out of
    // the high half, where x is shifted.
    return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
        (x.toLong() shl 32)
}
