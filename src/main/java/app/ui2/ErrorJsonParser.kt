/*
 * Builds a Cause from a JSON object and turns any of four lookup or conversion exceptions into one
 * JsonParseException; it also gives NavGraph an extension that returns the last element of the
 * result of cf.q_2.f.
 */
package app.ui2

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.datadog.android.rum.model.ErrorEvent.Cause
import model.Source
import model.value

object ErrorJsonParser {


    @JvmStatic
    fun parseCause(jsonObject: JsonObject): Cause {
        try {
            // A missing "message" or "source" key throws NullPointerException, and a source string
            // that equals no Source value makes first throw NoSuchElementException. An absent
            // "type" or "stack" becomes null.
            return Cause(
                message = jsonObject["message"].asString,
                type = jsonObject["type"]?.asString,
                stack = jsonObject["stack"]?.asString,
                source = Source.values().first { it.value == jsonObject["source"].asString }
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type Cause", e)
        }
    }

    @JvmStatic
    fun androidx.navigation.NavGraph.lastElement(): androidx.navigation.NavDestination = cf.q_2.f(e3.b_2.k, this).last()
}
