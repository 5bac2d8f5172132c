/*
 * Shows one product view chosen by kind, passing the same product and modifier to each.
 */
package app.ui.shared

import androidx.compose.runtime.Composable
import app.model2.Product
import app.ui.screens.ProductBadge
import app.ui.screens.ProductCard
import app.ui.screens.ProductDetails
import app.ui.screens.ProductRow
import app.ui.screens.ProductViews
import app.ui.screens.SearchFieldBase
import W0.q_2

@Composable
fun ProductComposableSwitch(kind: Int, product: Product, modifier: q_2) {
    // Kinds 3 and 4 both render ProductRowContent, and any value outside 0 to 5, negatives
    // included, falls through to ProductCard.
    when (kind) {
        0 -> ProductBadge.ShowProductBadge(product, modifier)
        1 -> ProductViews.showTitle(product, modifier)
        2 -> ProductDetails.showPrice(product, modifier)
        3 -> ProductRow.ProductRowContent(product, modifier)
        4 -> ProductRow.ProductRowContent(product, modifier)
        5 -> SearchFieldBase.SearchFieldContent(product, modifier)
        else -> ProductCard.ShowProductCard(product, modifier)
    }
}
