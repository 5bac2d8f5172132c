/*
 * Composes an image picker offering three shape options with an optional reset button, and parses
 * a synthetics JSON object into a u0_2.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.FormatUtils.getStringResource as uiString
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import N6.u0_2
import bodyshape.BodyShapePickerItem

@Composable
fun shapeSelector(
    title: String,
    compact: Boolean = false,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit,
    onReset: (() -> Unit)? = null
) {
    // The compact layout uses the smaller subtitle style for the same heading string.
    val heading = if (compact) {
        subtitleContent(uiString(2131886761))
    } else titleContent(uiString(2131886761))
    // Options are listed in this fixed order, each with an icon, a string id and a label resource.
    val items = listOf(
        BodyShapePickerItem(
            icon = 2131230968,
            id = "FLATTER",
            label = uiString(2131886760)
        ),
        BodyShapePickerItem(
            icon = 2131230967,
            id = "AVERAGE",
            label = uiString(2131886759)
        ),
        BodyShapePickerItem(
            icon = 2131230969,
            id = "ROUNDER",
            label = uiString(2131886758)
        )
    )
    // The reset button is built only when onReset is given; otherwise the picker receives null,
    // and the header text below is likewise shown only outside compact mode.
    val resetContent = onReset?.let { reset -> @Composable { ResetSelectionButton(title, reset) } }
    val headerText = if (!compact) uiString(2131886757) else null
    ImageOptionPicker(
        heading,
        resetContent,
        modifier,
        false,
        headerText,
        items,
        title,
        onSelect
    )
}

fun parseSynthetics(obj: JsonObject): u0_2 = try {
    // test_id and result_id are required: a missing key makes get return null, so asString throws
    // NullPointerException, which surfaces as JsonParseException; injected may be absent.
    u0_2(obj.get("test_id").asString, obj.get("result_id").asString, obj.get("injected")?.asBoolean)
} catch (ex: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Synthetics", ex)
} catch (ex: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Synthetics", ex)
} catch (ex: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Synthetics", ex)
}
