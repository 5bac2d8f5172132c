package app.ui.screens

import app.model.Viewport
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object ViewportCodec {
    /**
     * Both width and height are required. A missing key ends in a NullPointerException, which is
     * wrapped like the other parse failures.
     */
    @JvmStatic
    @Throws(JsonParseException::class)
    fun parseViewport(jsonObject: JsonObject): Viewport {
        try {
            val width = jsonObject.get("width").asNumber
            val height = jsonObject.get("height").asNumber
            return Viewport(width, height)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        }
    }
}
