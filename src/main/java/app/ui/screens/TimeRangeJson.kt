/*
 * Holds two integer helpers, one taking a five-bit field and one clamping to bounds. It also
 * parses the numbers duration and start from a JSON object into a SessionTimeRange. Read failures
 * are rethrown as JsonParseException.
 */
package app.ui.screens

import app.model2.SessionTimeRange
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

// Returns the five bits of value that start at bitPosition.
fun Int(value: Int, bitPosition: Int): Int {
    var bits = value
    // For example, 864 shifted right by 5 is 27, and masking with 0x1f keeps 27.
    bits = bits shr bitPosition
    return bits and 0x1f
}

/**
 * For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; if minimum exceeds maximum,
 * values below minimum give minimum and all others give maximum.
 */
fun clamp(value: Int, minimum: Int, maximum: Int): Int {
    var result = value;
    if (result < minimum) {
        return minimum;
    }
    if (result <= maximum) {
        return result;
    }

    result = maximum;
    return result;
}

fun parseTimeRange(jsonObject: JsonObject): SessionTimeRange {
    try {
        // A missing key throws NullPointerException and non-numeric text throws
        // NumberFormatException; both are caught below.
        val duration = jsonObject.get("duration").asLong
        val durationTicks = duration.toLong()
        val start = jsonObject.get("start").asLong
        return SessionTimeRange(durationTicks, start = start)
    }
    catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Ssl", exception)
    }
    catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Ssl", exception)
    }
    catch (exception2: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Ssl", exception2)
    }
}
