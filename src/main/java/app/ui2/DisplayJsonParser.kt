/*
 * Turns a JSON object into an ActionEvent.Display by reading its optional "viewport" member and
 * passing it to FunctionTypeVersionMapper.parseViewport. IllegalStateException,
 * NumberFormatException and NullPointerException are rethrown as JsonParseException with the
 * original as cause. The three mutable fields are not read by parseDisplay.
 */
package app.ui2

import pageview.Pageview
import U9.e
import U9.r

object DisplayJsonParser {
    var displayHolder: Pageview? = null
    var counter = 0
    var lastValue: String? = null
    fun parseDisplay(jsonObject: U9.s_2): com.datadog.android.rum.model.ActionEvent.Display {
        return try {
            val viewportAddValue = jsonObject.r("viewport")
            // A missing "viewport" member yields a Display with a null viewport, not an error.
            val viewportAdd = if (viewportAddValue != null) {
                FunctionTypeVersionMapper.parseViewport(
                    viewportAddValue.e()
                )
            } else {
                null
            }
            com.datadog.android.rum.model.ActionEvent.Display(viewportAdd)
        } catch (e: IllegalStateException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            throw com.google.gson.JsonParseException("Unable to parse json into type Display", e)
        }
    }
}
