package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** One page of the product image pager (showImagePager): the image at [page], 3:4, tappable. */
@Composable
fun PagerItemContent(images: List<Any?>, page: Int, onClickImage: (Any?) -> Unit) {
    val image = images[page]
    AsyncImage(
        model = image,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f)
            .clickable { onClickImage(image) },
    )
}

/** One page of the thumbnail strip (showThumbnailStrip): the image at [page], 3:4. */
@Composable
fun ThumbnailPage(images: List<Any?>, page: Int) {
    AsyncImage(
        model = images[page],
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f),
    )
}
