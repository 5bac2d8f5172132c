/*
 * Holds two unrelated helpers: a composable that draws a Code 128 barcode for a string inside a
 * themed card, and a parser that builds a Container from a Gson object. On each composition the
 * barcode is drawn into a new bitmap sized from the current screen width and density, then shown
 * as an Image. The parser reads the nested view object and the source string, and turns each
 * failure it catches into JsonParseException.
 */
package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.color.cardContentColor
import com.datadog.android.rum.model.ViewEvent.Container
import app.model.EventSource
import app.model.value
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui2.resolveColor
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer

object ContainerScreens {

    @Composable
    fun showBarcode(
        fidNumber: String,
        modifier: Modifier,
    ) {
        val configuration = LocalConfiguration.current
        val sizeWidth = configuration.screenWidthDp.toFloat()
        val density = LocalDensity.current.density

        // Screen width in dp times density gives pixels, so a 360dp screen at density 2.0 yields a
        // width of 720 px, and the 80dp height becomes 160 px.
        val destinationWidth = (sizeWidth * density).toInt()
        val destinationHeight = (80 * density).toInt()

        // The writer draws the bars into a bit matrix at the requested pixel width and height,
        // where a set bit marks a bar.
        val matrix: BitMatrix = Code128Writer().encode(fidNumber, BarcodeFormat.CODE_128, destinationWidth, destinationHeight)

        // RGB_565 has no alpha channel, which is enough because the loops below paint every pixel
        // opaque black or white.
        val imageBitmap: ImageBitmap = Bitmap.createBitmap(
            destinationWidth, destinationHeight, Bitmap.Config.RGB_565
        ).apply {
            for (x in 0 until destinationWidth) {
                for (y in 0 until destinationHeight) {
                    setPixel(x, y, if (matrix[x, y]) Color.Black.toArgb() else Color.White.toArgb())
                }
            }
        }.asImageBitmap()

        // The container and content colors both come from the same barcode token pair, resolved
        // through two different helpers.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = resolveColor(CompleteColor(ColorToken.barcodeCardPrimary, ColorToken.barcodeCardSecondary)),
                contentColor = cardContentColor(ColorToken.barcodeCardPrimary, ColorToken.barcodeCardSecondary),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
        ) {
            Image(
                bitmap = imageBitmap,
                contentDescription = fidNumber,
            )
        }
    }

    /**
     * A missing key gives null and then a NullPointerException, and a wrong JSON type gives an
     * IllegalStateException. A source string that matches no EventSource value makes first throw
     * NoSuchElementException. Each is rethrown as JsonParseException with the cause kept.
     */
    fun toContainer(jsonObject: JsonObject): Container {
        return try {
            Container(
                view = toContainerView(jsonObject["view"].asJsonObject),
                source = jsonObject["source"].asString.run {
                    EventSource.values().first { it.value == this }
                }
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Container", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Container", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Container", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type Container", e)
        }
    }
}
