/*
 * Builds a corner-style picker composable with two fixed options, tagged FLATTER and ROUNDER, and
 * passes its title, optional trailing button, subtitle, items, current value and change callback
 * positionally to DrawItem.draw. It also reads a JSON object's "id" array into an A0.
 */
package app.ui.screens

import app.R

import N6.A0
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bodyshape.BodyShapePickerItem
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
fun CornerStylePicker(
    value: String?,
    modifier: Modifier = Modifier,
    isPro: Boolean = false,
    onValueChange: (String?) -> Unit,
    onTrailingClick: (() -> Unit)? = null,
) {
    // Both branches use the same title string; isPro only decides whether proTitle or basicTitle
    // wraps it.
    val title: @Composable () -> Unit = if (isPro) {
        proTitle(stringResource(R.string.button_corner_style))
    } else {
        basicTitle(stringResource(R.string.button_corner_style))
    }

    // Each item pairs a fixed tag string with a resource name and icon, in this order: FLATTER
    // first, then ROUNDER.
    val items = listOf(
        BodyShapePickerItem(
            tag = "FLATTER",
            name = stringResource(R.string.button_corner_style_flat_name),
            icon = R.drawable.corner_style_flatter_icon,
        ),
        BodyShapePickerItem(
            tag = "ROUNDER",
            name = stringResource(R.string.button_corner_style_rounded_name),
            icon = R.drawable.corner_style_rounded_icon,
        ),
    )

    // A trailing button exists only when a click handler is supplied; its label is the current
    // value, or empty text when value is null.
    val trailing: (@Composable () -> Unit)? = if (onTrailingClick == null) {
        null
    } else {
        { TextButton(onClick = onTrailingClick) { Text(text = value.orEmpty()) } }
    }

    // Without pro access the picker shows an explanatory subtitle.
    val subtitle = if (!isPro) stringResource(R.string.button_corner_style_description) else null

    // Arguments are passed by position, so their order must match DrawItem.draw's parameter list.
    DrawItem.draw(
        title,
        trailing,
        modifier,
        false,
        subtitle,
        items,
        value,
        onValueChange,
    )
}

/**
 * Takes the "id" array, converts each element with getAsString and copies the strings into a new
 * ArrayList for A0. A missing "id" or a non-array value surfaces as one of the three caught
 * exceptions and is rethrown as JsonParseException; any other exception type propagates unchanged.
 */
fun parseAction(jsonObject: JsonObject): A0 {
    try {
        return A0(
            ArrayList(jsonObject.get("id").getAsJsonArray().map { it.getAsString() }),
        )
    } catch (ex: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", ex)
    } catch (ex: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", ex)
    } catch (ex: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", ex)
    }
}
