package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model2.ProductLight
import app.model2.RecommendationEntity
import coil3.compose.AsyncImage

// The product row of RecommendationList (RecommendationsKt): StoreListHost laid out horizontally and
// one card a recommended product.

/** StoreListHost across: the recommended products side by side, scrolling sideways. */
@Composable
fun StoreListHost(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyListScope.() -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}

/**
 * One card a product of [recommendation] (elements that are no ProductLight are skipped): its first
 * image with its stickers, label and price. A click on the card passes the product id to [onProductClick]; the heart,
 * filled when [isInWishList], passes it to [onAddToWishListClicked].
 */
fun LazyListScope.recommendationProductItems(
    recommendation: RecommendationEntity,
    onProductClick: (String) -> Unit,
    isInWishList: (productId: String) -> Boolean,
    onAddToWishListClicked: (String) -> Unit,
) {
    val products = recommendation.products.filterIsInstance<ProductLight>()
    items(products.size, key = { products[it].id }) { index ->
        val product = products[index]
        Column(
            modifier = Modifier
                .width(140.dp)
                .clickable { onProductClick(product.id) },
        ) {
            Box {
                AsyncImage(
                    model = product.mainColorImageUrls.firstOrNull(),
                    contentDescription = product.label,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(0.75f),
                )
                // the product's stickers over its image, as the list cards show them
                screens.StickerOverlay.showStickers(product.stickers, Modifier.align(Alignment.BottomStart))
                IconButton(
                    onClick = { onAddToWishListClicked(product.id) },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    Icon(
                        imageVector = if (isInWishList(product.id)) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = null,
                    )
                }
            }
            Text(text = product.label, maxLines = 2)
            showPrice(product, Modifier)
        }
    }
}
