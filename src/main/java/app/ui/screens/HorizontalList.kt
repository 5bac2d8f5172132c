package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The items' texts side by side in one row, spaced and placed by [arrangement] (the overline card's price row). */
@Composable
fun renderHorizontalList(items: List<String>, modifier: Modifier = Modifier, arrangement: Arrangement.Horizontal = Arrangement.Start) {
    Row(modifier, horizontalArrangement = arrangement) {
        items.forEach { Text(it) }
    }
}
