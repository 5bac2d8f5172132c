/*
 * Builds a body-shape picker in Compose and turns a Gson JsonObject into a Cellular value. The
 * picker derives its title and description from the selected flag and hands them, a fixed
 * three-item list, the label and onSelect to DrawItem. The parser reads two optional strings and
 * rewraps read failures as JsonParseException.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import bodyshape.BodyShapePickerItem
import app.model2.Cellular
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object CellularPanel {
    @Composable
    fun showScaleOptions(
        label: String,
        selected: Boolean = false,
        modifier: Modifier = Modifier,
        onSelect: (String) -> Unit,
        onInfoClick: (() -> Unit)? = null,
    ) {
            val title: @Composable () -> Unit = if (selected) {
                PickerTitles.selectedTitle(stringResource(R.string.bodyslim_screen_select_shape_titles))
            } else {
                PickerTitles.defaultTitle(stringResource(R.string.bodyslim_screen_select_shape_titles))
            }
            val items = listOf(
                BodyShapePickerItem(R.drawable.bodyshape_fit, "FIT", stringResource(2131886768)),
                BodyShapePickerItem(R.drawable.bodyshape_normal, "NORMAL", stringResource(2131886767)),
                BodyShapePickerItem(R.drawable.bodyshape_loose, "LOOSE", stringResource(2131886766)),
            )
            // A null onInfoClick yields a null slot rather than an empty composable, so DrawItem
            // is given no info button.
            val infoButton: (@Composable () -> Unit)? = onInfoClick?.let { onClick -> { ShapeInfoButton(label, onClick) } }
            // The description appears only while nothing is selected.
            val description = if (!selected) stringResource(R.string.bodyslim_screen_select_shape_description) else null
            DrawItem(title, infoButton, modifier, true, description, items, label, onSelect)
    }

    fun parseCellular(jsonObject: JsonObject): Cellular {
        try {
            // A missing key makes get return null and the safe call keeps that field null, so both
            // fields are optional.
            return Cellular(jsonObject.get("technology")?.asString, jsonObject.get("carrier_name")?.asString)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
    }
}
