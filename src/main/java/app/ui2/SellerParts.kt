package app.ui2

import androidx.compose.foundation.border
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.model2.SellerEntity
import app.theme.CompleteColor
import result.Result

/** A painter icon tinted with the colour pair. */
@Composable
fun ThemedIcon(painter: Painter, contentDescription: String?, tint: CompleteColor) {
    TintedIcon(Modifier, null, contentDescription, painter, tint)
}

/** A border of width dp in the colour, following the shape. */
fun Modifier.themedBorder(width: Int, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)

/** The seller's name, when the result holds a seller. */
@Composable
fun SellerSummary(seller: Result<*>, onClick: () -> Unit) {
    val entity = seller.dataOrNull() as SellerEntity? ?: return
    Text(entity.name)
}
