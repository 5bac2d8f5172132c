package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import coil3.compose.AsyncImage

/**
 * One image of a review's thumbnail row (ReviewCard): the image loaded from its url, cropped to a
 * rounded square; a tap hands on to the gallery callback.
 */
@Composable
fun ReviewThumbnail(image: Any?, onClick: () -> Unit) {
    AsyncImage(
        model = image?.toString(),
        contentDescription = null,
        modifier = Modifier.size(72.dp).clip(RoundedCornerShape(Dimens.cornerRadius)).clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}
