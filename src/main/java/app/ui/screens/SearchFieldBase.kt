/*
 * Declares an abstract base for a search field that keeps selection state and lets subclasses map
 * text transformations and input filters. Its companion adapts a nullable modifier for callers and
 * delegates to the top-level composable. That composable shows a localized sold-by label and the
 * seller's name side by side, or nothing at all when the product has no seller name.
 */
package app.ui.screens

import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.model2.ProductLight
import app.ui.text.renderTitleLarge
import app.ui.text.renderTitleSmall
import app.theme.CompleteColor
import app.theme.ColorToken

abstract class SearchFieldBase {

    abstract fun setSelected(selected: Boolean)

    abstract fun isSelectable(): Boolean

    abstract fun setSelectable(selectable: Boolean)

    /**
     * Takes a possibly null transformation but must always return a non-null one.
     */
    abstract fun applyTransformation(transformationMethod: TransformationMethod?): TransformationMethod

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    /** The file's composables as the product cards call them (a null modifier is the default). */
    companion object {
        // The fully qualified call is needed because an unqualified name would resolve to this
        // same companion member and call itself.
        @Composable
        fun SearchFieldContent(product: ProductLight, modifier: Modifier?) = app.ui.screens.SearchFieldContent(product, modifier ?: Modifier)
    }
}

@Composable
fun SearchFieldContent(product: ProductLight, modifier: Modifier) {

    product.sellerName?.let { sellerName ->
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // The label gets a trailing space because it and the seller name are drawn by separate
            // text calls that would otherwise run together.
            renderTitleSmall(text =  stringResource(id = R.string.sold_by) + " ", color = CompleteColor(ColorToken.sellerText, ColorToken.sellerTextAlt))
            renderTitleLarge(text = sellerName, color = CompleteColor(ColorToken.sellerText, ColorToken.sellerTextAlt))
        }
    }
}
