package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.filters.FilterValuesLambda
import app.model2.FacetValue

/**
 * One row of MultiSelectItems: tapping it adds the item to the selection or takes it out, then
 * reports the values of every selected item.
 */
@Composable
fun SelectionItem(
    item: FacetValue,
    radioButton: Boolean,
    onSelectedValuesChanged: FilterValuesLambda,
    selected: MutableState<List<FacetValue>>,
) {
    val isSelected = selected.value.any { it.value == item.value }
    val toggle = {
        val values = if (isSelected) selected.value.filter { it.value != item.value } else selected.value + item
        selected.value = values
        onSelectedValuesChanged(values.map { it.value })
    }
    SelectionRow(item, radioButton, isSelected, toggle)
}

/**
 * One row of SingleSelectItems: tapping it makes the item the only selected one, or clears the
 * selection when it already was, then reports the selected value (none or one).
 */
@Composable
fun SelectionItem(
    item: FacetValue,
    radioButton: Boolean,
    selected: MutableState<FacetValue?>,
    onSelectedValuesChanged: FilterValuesLambda,
) {
    val isSelected = selected.value?.value == item.value
    val toggle = {
        val value = if (isSelected) null else item
        selected.value = value
        onSelectedValuesChanged(listOfNotNull(value?.value))
    }
    SelectionRow(item, radioButton, isSelected, toggle)
}

@Composable
private fun SelectionRow(item: FacetValue, radioButton: Boolean, isSelected: Boolean, toggle: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
    ) {
        if (radioButton) {
            RadioButton(selected = isSelected, onClick = toggle)
        } else {
            CheckBox(isSelected = isSelected, onCheckedChange = { toggle() })
        }
        Text(text = item.label)
    }
}
