package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import bodyshape.BodyShapePickerItem

// The image picker of shapeSelector (SyntheticsKt): a title row with an optional action, an optional
// description, then one image option an item.

/** The picker's header action: a text button labelled with the current choice that resets it. */
@Composable
fun ResetSelectionButton(label: String, onReset: () -> Unit) {
    TextButton(onClick = onReset) { Text(text = label) }
}

/**
 * The options side by side, each its image over its label. The item whose id is [selectedItem] is
 * outlined; a click passes the item's position in [items]. [expanded] false shows the selected item
 * only (all of them while none is selected).
 */
@Composable
fun ImageOptionPicker(
    title: @Composable () -> Unit,
    headerAction: (@Composable () -> Unit)?,
    modifier: Modifier,
    expanded: Boolean,
    description: String?,
    items: List<BodyShapePickerItem>,
    selectedItem: String?,
    onSelect: (Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) { title() }
            headerAction?.invoke()
        }
        description?.let { Text(text = it) }
        val noneSelected = items.none { it.id == selectedItem }
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
            items.forEachIndexed { index, item ->
                val selected = item.id == selectedItem
                if (expanded || selected || noneSelected) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .border(if (selected) 2.dp else 1.dp, if (selected) Color.Black else Color.LightGray, RoundedCornerShape(8.dp))
                            .clickable { onSelect(index) }
                            .padding(Dimens.spacingSmall),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(48.dp))
                        Text(text = item.label)
                    }
                }
            }
        }
    }
}
