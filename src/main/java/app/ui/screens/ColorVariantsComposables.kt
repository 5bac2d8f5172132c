/*
 * Renders a horizontally scrolling row of color variants and converts a JSON object into a
 * long-task Synthetics model. The composable builds only the row container and hands the list, the
 * current selection and the click callback to colorVariantItems.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
fun renderColorVariants(
    modifier: Modifier,
    selectedColor: String?,
    colorsVariants: List<*>,
    onColorClicked: (pid: String) -> Unit,
) {
    // The c_2.q modifier comes first, and the caller's modifier is chained after it with then.
    // Items are spaced by Dimens.contentSpacing.
    LazyRow(
        modifier = androidx.compose.foundation.layout.c_2.q(Modifier, null, 3).then(modifier),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
    ) {
        colorVariantItems(colorsVariants, selectedColor, onColorClicked)
    }
}

/**
 * test_id and result_id are required. If either is missing, get returns null and asString throws a
 * NullPointerException, which is rethrown as a JsonParseException with the cause attached.
 * injected is optional and stays null when absent.
 */
fun parseLongTaskSynthetics(jsonObject: JsonObject): com.datadog.android.rum.model.LongTaskEvent.Synthetics {
    try {
        val testId = jsonObject.get("test_id").asString
        val resultId = jsonObject.get("result_id").asString
        val injected = jsonObject.get("injected")?.asBoolean
        return com.datadog.android.rum.model.LongTaskEvent.Synthetics(testId, resultId, injected)
    } catch (ex: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Synthetics", ex)
    } catch (ex: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Synthetics", ex)
    } catch (ex: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Synthetics", ex)
    }
}
