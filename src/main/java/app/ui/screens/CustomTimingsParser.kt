/*
 * Turns a JSON object into CustomTimings by reading each entry's value as a long, rethrowing read
 * failures as JsonParseException, and loads a drawable resource through AppCompatResources.
 */
package app.ui.screens

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun parseCustomTimings(jsonObject: JsonObject): CustomTimings {
    try {
        return CustomTimings(
            additionalProperties = jsonObject.entrySet().associate {
                // Keys map one-to-one, so {"a": 5, "b": 12} gives {a=5, b=12} and an empty object
                // gives an empty map.
                it.key to it.value.asLong
            }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    }
}

fun loadDrawable(context: Context, resId: Int): Drawable? {
    return AppCompatResources.getDrawable(context, resId)
}
