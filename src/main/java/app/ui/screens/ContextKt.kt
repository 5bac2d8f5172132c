/*
 * Copies a JSON object into an I0_2 holding its entries, and picks the viewport size along the
 * scroll axis from a packed measure result.
 */
package app.ui.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import N6.I0_2
import gesture.x0_2
import app.actions.r_2
import app.actions.e
import app.actions.p

fun parseContext(obj: JsonObject): I0_2 = try {
    // LinkedHashMap keeps the JSON key order; values stay as JsonElement objects and no key is
    // filtered out.
    val additionalProperties = LinkedHashMap<String, Any?>()
    for ((key, value) in obj.entrySet()) {
        additionalProperties[key] = value
    }
    // An empty object yields an empty map.
    I0_2(additionalProperties)
} catch (ex: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Context", ex)
} catch (ex: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Context", ex)
} catch (ex: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Context", ex)
}

// Viewport size along the scroll axis: the packed low half is the height, the high half the width.
fun listMainAxisViewportSize(measureResult: r_2): Int =
    (if (measureResult.p == x0_2.Vertical) measureResult.e() and 0xffffffffL else measureResult.e() shr 32).toInt()
