@file:Suppress("UNCHECKED_CAST")

package app.ui.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.filters.AppliedFilter
import app.model2.ProductLight
import app.theme.Dimens
import app.ui.screens.showPrice
import app.ui.state.LoadState
import coil3.compose.AsyncImage

/**
 * The results grid: the applied filters first (one chip each, full width: a chosen option shows its value), then one card a product.
 * A card's click opens the product, the heart goes to [onProductSelected] (the wish-list toggle, which opens the
 * sign-in sheet signed out; [onWishList] tells whether a product is in the list and is not shown); each shown card
 * reports its index to [onProductShown].
 */
class ResultsGridContent(
    val appliedFilters: List<*>,
    val products: List<*>,
    val state: LoadState,
    val onResetFilters: Function0<*>,
    val onProductShown: Function2<*, *, *>,
    val onWishList: Function1<*, *>,
    val onProductClick: Function1<*, *>,
    val onProductSelected: Function1<*, *>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val filters = appliedFilters.filterIsInstance<AppliedFilter>()
        if (filters.isNotEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.gridSpacing)) {
                    filters.forEach { filter ->
                        AssistChip(onClick = {}, label = { Text(if (filter.optionId.isNotEmpty()) filter.valueLabel else filter.title.ifEmpty { filter.value }) })
                    }
                }
            }
        }
        val items = products.filterIsInstance<ProductLight>()
        scope.items(items.size) { index ->
            val product = items[index]
            LaunchedEffect(index) { (onProductShown as (Any?, Any?) -> Unit).invoke(index, product) }
            Column(Modifier.fillMaxWidth().clickable { (onProductClick as (Any?) -> Unit).invoke(product) }) {
                AsyncImage(
                    model = product.mainColorImageUrls.firstOrNull(),
                    contentDescription = product.label,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(0.75f),
                )
                Row {
                    Text(product.label, Modifier.weight(1f))
                    IconButton(onClick = { (onProductSelected as (Any?) -> Unit).invoke(product) }) {
                        Icon(Icons.Filled.FavoriteBorder, contentDescription = "Wish list")
                    }
                }
                showPrice(product, Modifier)
            }
        }
    }
}
