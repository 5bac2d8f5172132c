/*
 * Composes a year input form section with an optional clear button, and parses a thread JSON
 * object into a v0_2 that requires name, crashed and stack.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.ui2.FormatUtils.getStringResource as uiString
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import N6.v0_2
import java.time.Year

@Composable
fun yearPicker(
    value: TextFieldValue,
    compact: Boolean = false,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: (() -> Unit)? = null
) {
    // remember reads the year once on entering composition, so it stays fixed for as long as this
    // stays composed.
    val currentYear = remember { Year.now().value }
    val heading = if (compact) {
        subtitleContent(uiString(2131886764))
    } else titleContent(uiString(2131886764))
    // The clear button appears only when onClick is given, and it receives the current value.
    val action = onClick?.let { click -> @Composable { ClearValueButton(value, click) } }
    val headerText = if (!compact) uiString(2131886762) else null
    FormSection(
        modifier,
        headerText,
        heading,
        action
    ) {
        YearField(focusRequester, currentYear, value, onValueChange, enabled)
    }
}

fun parseThread(obj: JsonObject): v0_2 = try {
    val name = obj.get("name").asString
    val crashed = obj.get("crashed").asBoolean
    val stack = obj.get("stack").asString
    // state is optional: both a missing key and an explicit JSON null become null.
    val state = obj.get("state")?.takeIf { !it.isJsonNull }?.asString
    // The constructor takes stack and state before crashed, not in the order the fields are read.
    v0_2(name, stack, state, crashed)
} catch (ex: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Thread", ex)
} catch (ex: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Thread", ex)
} catch (ex: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Thread", ex)
}
