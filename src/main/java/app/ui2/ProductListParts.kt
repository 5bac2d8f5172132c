package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model2.ProductLight
import app.model2.ProductLightListEntity
import app.theme.Dimens
import coil3.compose.AsyncImage

// The pieces the search bar's product list (ProductListView.kt) draws with.

/** The autocomplete suggestions, one chip each; a click hands the suggestion's text to onClick. */
fun LazyListScope.autoCompleteItems(productsList: ProductLightListEntity, onClick: (String) -> Unit) {
    val suggestions = productsList.suggestions.filterNotNull().map { it.toString() }
    items(suggestions.size) { index ->
        AssistChip(onClick = { onClick(suggestions[index]) }, label = { Text(suggestions[index]) })
    }
}

/** A product of the list: its first image, label and price; the whole row is clickable. */
@Composable
fun ProductListItem(product: ProductLight, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Dimens.screenPadding, vertical = Dimens.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = product.mainColorImageUrls.firstOrNull(), contentDescription = product.label,
            contentScale = ContentScale.Crop, modifier = Modifier.size(56.dp),
        )
        Column {
            Text(product.label)
            product.price?.let { Text("${it.discountPrice ?: it.price} ${it.currency}") }
        }
    }
}
