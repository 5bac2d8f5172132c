/*
 * Composes a two-row number picker that reports its selection, a measurement form section with an
 * optional info action, and parses a user JSON object into a w0_2 while keeping extra keys.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.ui2.NumberPicker
import app.ui2.rememberPickerState
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import N6.w0_2
import java.util.LinkedHashMap

@Composable
fun statsSection(
    title: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    selected: Int,
    compact: Boolean,
    onChange: (Int) -> Unit
) {
    val stat = rememberPickerState(selected)
    // Keyed on the selected index, so onChange runs once on first composition with the initial
    // value and again after every change.
    LaunchedEffect(stat.selectedIndex.value) { onChange(stat.selectedIndex.value) }
    val titleText: @Composable () -> Unit = { StatTitle(compact) }
    val valueText: @Composable () -> Unit = { StatValue(onSelect, compact, title) }
    // Compact mode disables the picker, so only the full layout accepts input.
    NumberPicker(
        modifier,
        5,
        stat,
        rowCount = 2,
        enabled = !compact,
        title = titleText,
        valueText = valueText
    )
}

@Composable
fun bustMeasurement(
    tubeCircumferenceIn: Int,
    title: Int,
    enabled: Boolean,
    compact: Boolean = false,
    onToggleUnit: (Int) -> Unit,
    onTitleChange: (Int) -> Unit,
    onChange: (Int) -> Unit,
    onTap: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val heading = if (compact) {
        subtitleContent("Mon tour de poitrine est :")
    } else titleContent("Mon tour de poitrine est :")
    // The info action slot is filled only when onTap is supplied.
    val subtitle = onTap?.let { tap -> @Composable { InfoAction(tap) } }
    FormSection(
        modifier,
        null,
        heading,
        subtitle
    ) {
        MeasurementFields(enabled, onChange, tubeCircumferenceIn, onToggleUnit, title, onTitleChange)
    }
}

fun parseUsr(obj: JsonObject): w0_2 = try {
    // All four named fields are optional; a missing key gives null.
    val id = obj.get("id")?.asString
    val name = obj.get("name")?.asString
    val email = obj.get("email")?.asString
    val anonymousId = obj.get("anonymous_id")?.asString
    // Every key not listed in w0_2.f lands here in JSON order as its raw JsonElement, so those
    // fields survive the parse.
    val additionalProperties = LinkedHashMap<String, Any?>()
    for ((key, value) in obj.entrySet()) {
        if (key !in w0_2.f) {
            additionalProperties[key] = value
        }
    }
    w0_2(id, name, email, anonymousId, additionalProperties)
} catch (ex: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Usr", ex)
} catch (ex: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Usr", ex)
} catch (ex: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Usr", ex)
}
