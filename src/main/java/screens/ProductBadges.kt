package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model2.ProductLight
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderOverline
import com.lorvavo.kiabi.R

/** The product-level tags of a product card (web exclusive, customizable), under its other sections. */
object ProductBadges {

    /** One overline per flag that is set, in a row; nothing when neither is. */
    @Composable
    fun showProductStickers(product: ProductLight, modifier: Modifier = Modifier) {
        if (!product.webExclusive && !product.customizable) return
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            if (product.webExclusive) {
                renderOverline(
                    text = stringResource(R.string.product_web_exclusive),
                    color = CompleteColor(ColorToken.badgeText, ColorToken.badgeTextDark),
                )
            }
            if (product.customizable) {
                renderOverline(
                    text = stringResource(R.string.product_customizable),
                    color = CompleteColor(ColorToken.badgeText, ColorToken.badgeTextDark),
                )
            }
        }
    }
}
