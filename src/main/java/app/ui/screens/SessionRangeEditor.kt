/*
 * Holds an editor row that places a value picker inside a shared field layout, and a parser from
 * JSON to ErrorEventSession. The parser reads the string fields id and type and an optional
 * boolean has_replay. It maps the type string to the ErrorEventType whose stringValue matches. Any
 * of four caught failure kinds is rethrown as JsonParseException with the original exception as
 * cause.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.ErrorEventSession
import app.model2.ErrorEventType
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Passes its arguments straight through; valueLabel defaults to the decimal text of the value, so
 * 7 becomes "7".
 */
@Composable
fun RangeSelector(
    title: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)?,
    onValueChanged: (Int) -> Unit,
    range: IntRange,
    value: Int,
    enabled: Boolean,
    modifier: Modifier,
    label: String?,
    placeholder: String? = null,
    isError: Boolean = false,
    valueLabel: (Int) -> String = { it.toString() }
) {

    EditorFieldLayout(modifier, placeholder, title, trailingContent) {
        RangeValuePicker(enabled, isError, valueLabel, range, value, label, onValueChanged)
    }
}

fun DottedLine(jsonObject: JsonObject): ErrorEventSession {
    try {
        // A missing key makes get return null, so reading asString throws NullPointerException,
        // which is caught below.
        val id = jsonObject.get("id").asString
        val event = jsonObject.get("type").asString
        // A type matching no ErrorEventType makes first throw NoSuchElementException, which the
        // handlers below wrap.
        val eventType = ErrorEventType.values().first { error -> error.stringValue == event }
        val replayJsonElement = jsonObject.get("has_replay")
        // A missing has_replay key gives null rather than false, so an absent flag stays distinct
        // from an explicit false.
        val hasReplay = if (replayJsonElement != null) replayJsonElement.asBoolean else null
        val replay = hasReplay
        return ErrorEventSession(id = id, event = eventType, hasReplay = replay)
    }
    catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ErrorEventSession", exception)
    }
    catch (exception2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ErrorEventSession", exception2)
    }
    catch (exception3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ErrorEventSession", exception3)
    }
    catch (exception4: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type ErrorEventSession", exception4)
    }
}
