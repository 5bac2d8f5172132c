package app.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model2.ColorVariant
import coil3.compose.AsyncImage

/**
 * One thumbnail a colour variant of the product (renderColorVariants' row), in the list's order. The
 * variant whose colour id is [selectedColor] is outlined; a click passes the variant's product id.
 */
fun LazyListScope.colorVariantItems(
    colorsVariants: List<*>,
    selectedColor: String?,
    onColorClicked: (pid: String) -> Unit,
) {
    val variants = colorsVariants.filterIsInstance<ColorVariant>()
    items(variants.size, key = { variants[it].productId + "/" + variants[it].colorId }) { index ->
        val variant = variants[index]
        val selected = variant.colorId == selectedColor
        AsyncImage(
            model = variant.image,
            contentDescription = variant.label,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(width = 48.dp, height = 64.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(if (selected) 2.dp else 0.dp, if (selected) Color.Black else Color.Transparent, RoundedCornerShape(4.dp))
                .clickable { onColorClicked(variant.productId) },
        )
    }
}
