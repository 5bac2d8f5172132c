/*
 * Offers a two-option gender picker composable and a Gson reader for Viewport. GenderSelector
 * builds a fixed list of two items with FEMALE and MALE identifiers. It passes that list, the
 * selected identifier and the change callback to DrawItem, shown expanded by default. Compact mode
 * swaps the title to subtitle styling and drops the tip text. parseViewport requires numeric width
 * and height and rethrows accessor failures as JsonParseException.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.getStringResource
import bodyshape.BodyShapePickerItem
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import network.model.Viewport

@Composable
fun GenderSelector(
    selected: String?,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    onValueChanged: (String?) -> Unit,
    onActionClick: (() -> Unit)? = null
) {
    // The identifiers "FEMALE" and "MALE" are the strings compared with selected and reported
    // through onItemSelected.
    DrawItem(
        title = if (compact) getStringResource(Res.string.tg_gender_title).subtitleContent() else getStringResource(Res.string.tg_gender_title).titleContent(),
        items = listOf(
            BodyShapePickerItem(
                resId = Res.drawable.ic_female,
                label = getStringResource(Res.string.tg_gender_female),
                identifier = "FEMALE"
            ),
            BodyShapePickerItem(
                resId = Res.drawable.ic_male,
                label = getStringResource(Res.string.tg_gender_male),
                identifier = "MALE"
            )
        ),
        headerAction = onActionClick?.let {
            {
                // The header action receives the current selection together with the caller's
                // callback. It exists only when onActionClick is given.
                SelectorAction(selected, onAction = it)
            }
        },
        itemModifier = modifier,
        defaultExpanded = true,
        description = if (compact) null else getStringResource(Res.string.tg_gender_tip),
        selectedItem = selected,
        onItemSelected = onValueChanged
    )
}

fun parseViewport(jo: JsonObject): Viewport {
    try {
        // Both dimensions are required. A missing key throws NullPointerException, and a
        // non-numeric string fails when the Number is read, which can happen later than this line.
        val width = jo["width"].asNumber
        val height = jo["height"].asNumber
        return Viewport(width, height)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Viewport", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Viewport", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Viewport", e)
    }
}
