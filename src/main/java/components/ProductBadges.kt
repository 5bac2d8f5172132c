package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import badge.BadgeType

/** A product badge: its text on a colour for its type (red for a discount, dark for a percentage, grey otherwise). */
@Composable
fun Badge(text: String, type: BadgeType, modifier: Modifier?) {
    val background = when (type) {
        BadgeType.DISCOUNT -> Color(0xFFD32F2F)
        BadgeType.PERCENT -> Color(0xFF1C1B1F)
        BadgeType.DEFAULT -> Color(0xFF5F6368)
    }
    Text(text, (modifier ?: Modifier).background(background, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp), color = Color.White)
}

/** The items of a detail section, one line each. */
@Composable
fun DetailList(items: List<*>?, modifier: Modifier?) {
    Column(modifier ?: Modifier) { items.orEmpty().forEach { Text(it.toString()) } }
}
