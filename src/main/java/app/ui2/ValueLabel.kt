package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * The value a range picker stands on, above its ticks (app.picker.RangePicker): the value drawn by
 * [content], followed by the picker's [label].
 */
@Composable
fun ValueLabel(value: Int, modifier: Modifier, label: String, content: @Composable (Int) -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.Bottom,
    ) {
        content(value)
        Text(label)
    }
}
