/*
 * Provides a drawing-surface composable and converts a Gson JsonObject into a User. parseUser
 * reads the four standard fields as strings and copies every other property into traits,
 * rethrowing certain runtime failures as JsonParseException.
 */
package app.ui2

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.model2.User
import java.util.LinkedHashMap

@Composable
fun DrawingCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // Spacer draws nothing itself, so only onDraw appears, and the surface's size comes entirely
    // from modifier.
    Spacer(modifier.drawBehind(onDraw))
}

fun parseUser(jsonObject: JsonObject): User {
    return try {
        // A key that is absent from the object gives null for that field.
        User(
            id = jsonObject["id"]?.asString,
            name = jsonObject["name"]?.asString,
            email = jsonObject["email"]?.asString,
            anonymousId = jsonObject["anonymous_id"]?.asString,
            // Every property that is not a standard trait is kept as an additional one
            traits = LinkedHashMap<String, Any?>().apply {
                // LinkedHashMap keeps the JSON property order, and the values are stored as the
                // Gson elements themselves.
                jsonObject.entrySet()
                    .filter { it.key !in User.STANDARD_TRAITS }
                    .forEach { (key, value) ->
                        put(key, value)
                    }
            }
        )
    } catch (exception: IllegalStateException) {
        // Only these three exception types are wrapped, with the original kept as the cause, and
        // any other exception propagates unchanged.
        throw JsonParseException("Unable to parse json into type Usr", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", exception)
    }
}
