/*
 * Waits for a fresh secondary-button press in a pointer input scope, and builds a Container from a
 * Gson JsonObject. The view object goes through toContainerView, and the source string must match
 * a ContainerSource value.
 */
package app.ui.screens

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.util.fastAll
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Waits for an event in which the secondary button is pressed and every change
 * has just gone down unconsumed, and returns its first change.
 */
suspend fun AwaitPointerEventScope.awaitSecondaryButtonDown(): PointerInputChange {
    var event: PointerEvent
    do {
        // Each pass suspends until the next pointer event, and events that fail the check are
        // skipped without being consumed.
        event = awaitPointerEvent()
    } while (!(event.buttons.isSecondaryPressed &&
            event.changes.fastAll { !it.isConsumed && !it.previousPressed && it.pressed }))
    return event.changes[0]
}

@Throws(JsonParseException::class)
fun toContainer(jsonObject: JsonObject): Container {
    try {
        // A JsonParseException from toContainerView is not among the caught types, so it
        // propagates unchanged.
        val view = jsonObject.get("view").asJsonObject.let { toContainerView(it) }
        val source = jsonObject.get("source").asString
        // An unmatched source string throws NoSuchElementException, which is wrapped below.
        val sourceObject = ContainerSource.values()
                .first { it.value == source }

        return Container(
            view = view,
            source = sourceObject
        )

    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    }
}
