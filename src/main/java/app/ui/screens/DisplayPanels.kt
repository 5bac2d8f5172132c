/*
 * Draws a country flag as a 32 dp image clipped to rounded corners, and reads a Display from Gson
 * JSON. The parser delegates the optional viewport object to ViewportCodec and rethrows parse
 * failures as JsonParseException.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model.Display
import app.ui.resources.resourcePainter
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

object DisplayPanels {
    @Composable
    fun CountryFlag(modifier: Modifier, countryCode: String) {
        Box(
            modifier = modifier.size(32.dp).clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Unknown country codes fall back to the default flag drawable
            val id = when (countryCode) {
                "BE" -> 2131230951
                "ES" -> 2131230952
                "IT" -> 2131230954
                "NL" -> 2131230955
                "PT" -> 2131230956
                else -> 2131230953
            }
            // ContentScale.Crop fills the clipped 32 dp box and trims any part of the drawable
            // that does not match its aspect ratio. The raw country code string doubles as the
            // content description.
            Image(
                painter = resourcePainter(id),
                contentDescription = countryCode,
                contentScale = ContentScale.Crop
            )
        }
    }

    @JvmStatic
    @Throws(JsonParseException::class)
    fun parseDisplay(jsonObject: JsonObject): Display {
        try {
            val viewportJson = jsonObject.get("viewport")
            // A missing viewport key yields a Display with a null viewport. A viewport value that
            // is not an object, including JSON null, makes asJsonObject throw
            // IllegalStateException, which is reported as JsonParseException.
            val viewport = if (viewportJson == null) null else ViewportCodec.parseViewport(viewportJson.asJsonObject)
            return Display(viewport)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        }
    }
}
