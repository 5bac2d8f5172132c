package app.ui.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Resolves [offset] against the range from [start] to [end]; [inverted] swaps which
 * of the two range checks is tried first and what is returned when neither holds.
 */
fun adjustOffset(
    offset: Int,
    start: Int,
    end: Int,
    inverted: Boolean,
): Int {
    // Example with start 2 and end 10: not inverted, offset 5 gives 3 and offset 1 gives 1;
    // inverted, offset 5 gives 5 and offset 9 gives 7.
    if (start < end) {
        if (if (!inverted) start <= offset else end - start > offset) {
            return if (inverted) offset else offset - start
        }
        if (if (inverted) start <= offset else end - start > offset) {
            return if (!inverted) offset else offset - start
        }
        if (!inverted) {
            return 0
        }
    } else if (inverted) {
        // This is reached only when start >= end. When not inverted, it falls through to end -
        // start instead.
        return 0
    }
    return end - start
}

@Throws(JsonParseException::class)
fun toContainerView(jsonObject: JsonObject): ContainerView {
    try {
        // id is required; its absence throws NullPointerException, which is wrapped below.
        val id = jsonObject.get("id").asString
        return ContainerView(
            id = id
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    }
}
