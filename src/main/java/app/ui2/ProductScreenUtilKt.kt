/*
 * Holds small helpers: a parser that builds an Application from a JSON object's id, and a saveable
 * scroll state with a modifier that applies it vertically.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.datadog.android.rum.model.ErrorEvent.Application

/**
 * Each of the three caught failures, such as a NullPointerException when id is absent, is rethrown
 * as one JsonParseException that keeps the cause.
 */
fun parseApplication(jsonObject: JsonObject): Application = try {
    Application(
        jsonObject.get("id").asString,
    )
} catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Application", e)
} catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Application", e)
} catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Application", e)
}

/**
 * ScrollState.Saver lets the scroll position survive recreation; initial is used only when nothing
 * was saved.
 */
@Composable
fun rememberScrollStateWithLifecycle(initial: Int = 0): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial = initial) }

fun Modifier.withScroll(scrollState: ScrollState): Modifier = this
    .verticalScroll(scrollState)
