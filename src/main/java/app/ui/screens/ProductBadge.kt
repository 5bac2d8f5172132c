package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.model2.ProductLight
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.text.renderTitleSmall
import com.lorvavo.kiabi.R

/** The colour-count badge shown beside a product's rating on its card. */
object ProductBadge {

    /** Shows "N colours" when the product comes in more than one colour; nothing otherwise. */
    @Composable
    fun ShowProductBadge(product: ProductLight, modifier: Modifier? = null) {
        val colors = product.numberOfColors ?: return
        if (colors > 1) {
            renderTitleSmall(
                text = pluralStringResource(R.plurals.product_number_of_colors, colors, colors),
                color = CompleteColor(ColorToken.ratingText, ColorToken.ratingTextAlt),
                modifier = modifier ?: Modifier,
            )
        }
    }
}
