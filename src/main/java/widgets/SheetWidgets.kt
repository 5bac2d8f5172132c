@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.ui2.LoadingIndicator
import result.Result

private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 1)

/** The app's loading indicator, lowered (modifier, a second argument left at its default; bit 0 of defaults = no modifier). */
object LoadingViews {
    @JvmStatic
    fun spinner(modifier: Modifier?, extra: Any?, composer: Composer, changed: Int, defaults: Int) =
        run(composer) { LoadingIndicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) }
}

/**
 * The product-detail sheet's body (app.feature.store.SheetSlotLambda variant 3): the product's label with the close
 * icon that runs onClose, then the chosen size.
 */
object ProductViews {
    @JvmStatic
    fun details(product: details.ProductDetail, modifier: Modifier?, loading: Boolean, selection: details.ProductSelection,
                pricing: details.ProductPricing, state: Result<*>, closeIcon: androidx.compose.ui.graphics.vector.ImageVector, onClose: Function0<*>,
                productActions: actions.ProductActions, composer: Composer, changed: Int) = run(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(Dimens.screenPadding)) {
            Row {
                Text(product.label, Modifier.weight(1f))
                IconButton(onClick = { onClose.invoke() }) { Icon(closeIcon, null) }
            }
            Text(selection.label)
        }
    }
}
