package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Pieces of the measurement forms (statsSection, bustMeasurement, weightInput) and the resource list (ResourceList).

/** The space over a stats picker's choices: smaller in the compact form. */
@Composable
fun StatTitle(compact: Boolean) {
    Spacer(Modifier.height(if (compact) 4.dp else 8.dp))
}

/** The picked stat's value; a tap hands it to onSelect. */
@Composable
fun StatValue(onSelect: (Int) -> Unit, compact: Boolean, value: Int) {
    Text("$value", Modifier.clickable { onSelect(value) }, style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyLarge)
}

/** The information action of a form section's header. */
@Composable
fun InfoAction(onTap: () -> Unit) {
    TextButton(onClick = onTap) { Text("i") }
}

/**
 * A measurement in centimetres, changed by one with - and +, and the unit (its index) that a tap on it toggles;
 * each change is handed on.
 */
@Composable
fun MeasurementFields(
    enabled: Boolean,
    onChange: (Int) -> Unit,
    value: Int,
    onToggleUnit: (Int) -> Unit,
    unit: Int,
    onUnitChange: (Int) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RangeValuePicker(enabled, false, { "$it" }, 0..300, value, null, onChange)
        TextButton(onClick = { onToggleUnit(unit); onUnitChange(1 - unit) }, enabled = enabled) { Text(if (unit == 0) "cm" else "in") }
    }
}

/** A value picker with a title, an optional header action, and its value shown with prefix and suffix. */
@Composable
fun RangeSelector(
    title: @Composable () -> Unit,
    action: (@Composable () -> Unit)?,
    value: Int,
    onValueChanged: (Int) -> Unit,
    valueRange: IntRange,
    enabled: Boolean,
    suffix: String,
    prefix: String?,
    modifier: Modifier,
) {
    RangeSelector(title, action, onValueChanged, valueRange, value, enabled, modifier, prefix, valueLabel = { "$it $suffix" })
}

/** The loading placeholder of a resource list: a plain light surface over the whole space. */
@Composable
fun ShimmerBackground() {
    Box(Modifier.fillMaxSize().background(Color(0xFFEEEEEE)))
}
