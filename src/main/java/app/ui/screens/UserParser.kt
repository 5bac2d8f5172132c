/*
 * Builds a User from JSON by copying the four named fields as optional strings and every other
 * non-reserved key into additionalProperties, and offers a helper that tints a drawable.
 */
package app.ui.screens

import android.graphics.drawable.Drawable
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun parseLongTaskUser(jsonObject: JsonObject): User {
    try {
        // Keys in User.RESERVED_PROPERTIES are filtered out. The LinkedHashMap keeps the remaining
        // keys in their JSON order, with values left as raw JSON elements.
        return User(
            id = jsonObject.get("id")?.asString,
            name = jsonObject.get("name")?.asString,
            email = jsonObject.get("email")?.asString,
            anonymousId = jsonObject.get("anonymous_id")?.asString,
            additionalProperties = jsonObject.entrySet()
                .filter { it.key !in User.RESERVED_PROPERTIES }
                .associateTo(LinkedHashMap<String, Any?>()) { it.key to it.value }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", e)
    }
}

fun setDrawableTint(drawable: Drawable, color: Int) {
    drawable.setTint(color)
}
