/*
 * Draws the product header from its lowered arguments: a column of text lines for the title,
 * subtitle, formatted price and details, in that order, where any null value simply draws no line.
 */
package app.product

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.PriceEntity
import format.money.CurrencyFormatter

/** Lowered calls of the product header: the title, subtitle, price and details, one under the other. */
object ProductHeaderViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProductHeader(title: String?, modifier: Modifier, subtitle: String?, price: PriceEntity?, details: String?, composer: Composer, changed: Int) {
        // The column runs in the composer passed in, with the caller's changed flags.
        val body: @Composable () -> Unit = {
            Column(modifier) {
                title?.let { Text(it) }
                subtitle?.let { Text(it) }
                // A discount price, when set, is shown instead of the regular price, in the
                // price's currency.
                price?.let { Text(CurrencyFormatter.formatCurrency(it.discountPrice ?: it.price, it.currency)) }
                details?.let { Text(it) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
