@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model2.PriceEntity
import app.model2.SellerEntity
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.components.TopBar
import app.ui.text.LoweredArgs.run
import coil3.compose.AsyncImage
import model.Availability
import model.Market
import model.Product
import model.ProductVariant
import result.Result
import result.SuccessResult

// Lowered calls (arguments, then the Composer and the changed flags) of the screen sections
// ObfuscatedCompositeLambda (app.shop) draws.

/** A screen's top bar: the back button, then the title (in color, when given). */
object AppBarTitle {
    @JvmStatic
    fun Title(title: String, modifier: Modifier?, color: CompleteColor?, onBack: Function0<*>, actions: Any?, composer: Composer,
              changed: Int, default: Int) =
        run(composer, changed) {
            TopBar(
                color ?: CompleteColor(CompleteColor.appBarLight, CompleteColor.appBarDark),
                modifier ?: Modifier,
                title = { Text(title) },
                navigationIcon = { BackButton(onClick = { onBack.invoke() }) },
            )
        }
}

/** The availability of a variant, in words. */
object AvailabilityBadge {
    @JvmStatic
    fun Badge(availability: Availability, modifier: Modifier?, a: Any?, b: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { Text(availability.name, modifier ?: Modifier) }
}

/** A lazy row (LazyRow) with its padding and spacing. */
object LazyItemsRow {
    @JvmStatic
    fun Row(modifier: Modifier, state: Any?, contentPadding: Any, reverseLayout: Boolean, arrangement: Any, verticalAlignment: Any?,
            flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int,
            default: Int) =
        run(composer, changed) {
            LazyRow(
                modifier = modifier,
                contentPadding = contentPadding as PaddingValues,
                horizontalArrangement = arrangement as Arrangement.Horizontal,
                content = content as LazyListScope.() -> Unit,
            )
        }
}

/** A loading spinner. */
object LoadingIndicator {
    @JvmStatic
    fun Indicator(modifier: Modifier?, color: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { CircularProgressIndicator(modifier ?: Modifier) }
}

/** The product detail's variant block: a placeholder while variants load, else the product's label. */
object ProductDetailSections {
    @JvmStatic
    fun Placeholder(variant: ProductVariant, composer: Composer, changed: Int) =
        run(composer, changed) { Box(Modifier.fillMaxWidth()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) } }

    @JvmStatic
    fun Content(market: Market?, product: Product?, composer: Composer, changed: Int) =
        run(composer, changed) { if (product != null) Text(product.label) }
}

/**
 * A result's block with a click: a seller (its name; a click opens its page: name, url) or a list of
 * image urls (the images; a click hands the list and the index).
 */
object ProductGallery {
    @JvmStatic
    fun Gallery(resource: Result<*>, modifier: Modifier, onClick: Function2<*, *, *>, composer: Composer, changed: Int) =
        run(composer, changed) {
            val click = onClick as Function2<Any?, Any?, Any?>
            when (val data = (resource as? SuccessResult<*>)?.value) {
                is SellerEntity -> Text(data.name, modifier.clickable { if (data.pageUrl != null) click(data.name, data.pageUrl) })
                is List<*> -> Row(modifier) {
                    data.forEachIndexed { i, url -> AsyncImage(url, null, Modifier.clickable { click(data, i) }) }
                }
                else -> Unit
            }
        }
}

/** The product's title and reference; a click on the reference hands it to onAction (copy). */
object ProductHeader {
    @JvmStatic
    fun Header(tags: List<*>?, title: String, reference: String?, price: PriceEntity?, modifier: Modifier, onAction: Function1<*, *>,
               composer: Composer, changed: Int) =
        run(composer, changed) {
            Column(modifier) {
                Text(title)
                if (reference != null) Text(reference, Modifier.clickable { (onAction as Function1<Any?, Any?>).invoke(reference) })
            }
        }
}
