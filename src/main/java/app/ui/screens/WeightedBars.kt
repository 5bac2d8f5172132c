package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A horizontal bar filled to value (a share between 0 and 1, clamped) in the colour (a packed Compose Color), over a
 * faded track of the same colour.
 */
@Composable
fun WeightedBars(color: Long, value: Double, modifier: Modifier) {
    val barColor = Color(color.toULong())
    val shape = RoundedCornerShape(4.dp)
    Box(modifier.height(8.dp).background(barColor.copy(alpha = 0.2f), shape)) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(value.coerceIn(0.0, 1.0).toFloat()).background(barColor, shape))
    }
}
