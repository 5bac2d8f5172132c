/*
 * Builds a RUM view Context from a Gson object by copying its entries, in iteration order, into a
 * LinkedHashMap.
 */
package app.ui2

import com.datadog.android.rum.model.ViewEvent.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun toContext(jsonObject: JsonObject): Context = try {
    Context(
        jsonObject.asMap().entries.associateTo(LinkedHashMap<String, Any?>()) { it.key to it.value }
    )
} catch (e: Exception) {
    // Only these three exception types become JsonParseException; any other exception propagates
    // unchanged.
    when (e) {
        is IllegalStateException, is NumberFormatException, is NullPointerException ->
            throw JsonParseException("Unable to parse json into type Context", e)

        else -> throw e
    }
}
