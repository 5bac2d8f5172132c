/*
 * Renders one product entry by wrapping the list's item composable in a Box, called directly with
 * an explicit composer instead of from composable code.
 */
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.ProductLight
import app.ui2.ProductListItem
import product.ProductUiState

/** A product of a list (app.ui.components.ProductSectionContent's restart, id 0), drawn as the list's [ProductListItem]. */
object ProductItem {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        product: ProductLight, modifier: Modifier?, onClick: Function0<*>?, state: ProductUiState?, onSecondaryClick: Function0<*>?,
        onAction: Function1<*, *>?, onToggle: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null modifier falls back to the empty Modifier, and a null onClick makes clicks do
        // nothing. The lambda runs against the given composer with 0 as its changed flags.
        val body: @Composable () -> Unit = { Box(modifier ?: Modifier) { ProductListItem(product) { onClick?.invoke() } } }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
