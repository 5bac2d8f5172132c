/*
 * Draws bold labels in the shared label font, and converts an InputImage into a ByteBuffer in NV21
 * layout. The two tinted helpers resolve a CompleteColor and delegate to DrawLabel with a fixed
 * size and line height. toNv21Buffer has two working paths. Format 35 copies the three image
 * planes, using copyPlane when the chroma planes are not already interleaved. Format -1 converts
 * each bitmap pixel itself. Formats 17 and 842094169 end in NullPointerException, and any other
 * format raises StatusException with code 13.
 */
package app.image2

import android.graphics.Bitmap
import android.media.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.error.StatusException
import app.label.LabelFonts
import app.theme.CompleteColor
import app.ui2.ComposeUiHelpers
import common.Preconditions
import vision.image.InputImage
import java.nio.ByteBuffer
import kotlin.math.ceil

@Composable
fun DrawLabel(
    modifier: Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontStyle: FontStyle
) {
    // Weight is always bold; callers vary only colour, size, line height, style and alignment.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = FontWeight.Bold,
        fontFamily = LabelFonts.fontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight
    )
}

@Composable
fun DrawTintedLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
) {
    // Size and line height are both 42sp, so each line is exactly as tall as the font size.
    DrawLabel(
        modifier,
        text,
        ComposeUiHelpers.resolveTextColor(color),
        textAlign,
        42.sp,
        42.sp,
        fontStyle
    )
}

@Composable
fun DrawTintedLabelWithModifier(
    modifier: Modifier = Modifier,
    text: String,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
) {
    DrawLabel(
        modifier,
        text,
        ComposeUiHelpers.resolveTextColor(color),
        textAlign,
        38.sp,
        38.sp,
        fontStyle
    )
}

// Copies one image plane into the output array, writing every `step`-th byte from `offset`
fun copyPlane(plane: Image.Plane, width: Int, height: Int, output: ByteArray, offset: Int, step: Int) {
    val buffer = plane.buffer
    buffer.rewind()
    val limit = buffer.limit()
    // The row count is limit divided by rowStride, rounded up: limit 1000 with rowStride 320 gives
    // 4 rows.
    val rows = (plane.rowStride + limit - 1) / plane.rowStride
    if (rows == 0) {
        return
    }
    // Columns scale width by the plane's vertical subsampling: width 640, height 480 and 240 rows
    // give 640 / 2 = 320 samples per row.
    val columns = width / (height / rows)
    var outputIndex = offset
    var rowStart = 0
    for (row in 0 until rows) {
        var inputIndex = rowStart
        for (column in 0 until columns) {
            output[outputIndex] = buffer.get(inputIndex)
            // Output moves by step while input moves by pixelStride, so step 2 lets two planes
            // fill alternate bytes.
            outputIndex += step
            inputIndex += plane.pixelStride
        }
        rowStart += plane.rowStride
    }
}

fun toNv21Buffer(image: InputImage): ByteBuffer {
    val format = image.format
    if (format != -1) {
        if (format == 17) {
            // No byte buffer is available for this format
            Preconditions.checkNotNull(null)
            throw NullPointerException()
        }
        if (format != 35) {
            if (format == 842094169) {
                // No byte buffer is available for this format
                Preconditions.checkNotNull(null)
                throw NullPointerException()
            }
            throw StatusException("Unsupported image format", 13)
        }
        val planes = image.planes2
        Preconditions.checkNotNull(planes)
        val width = image.width
        val height = image.height
        val ySize = width * height
        val quarterSize = ySize / 4
        // The array holds the Y plane plus two quarter-size chroma planes: 640x480 gives 307200 +
        // 76800 + 76800 = 460800 bytes.
        val nv21 = ByteArray(quarterSize + quarterSize + ySize)
        val planePixels = planes[1].buffer
        val planePixels2 = planes[2].buffer
        val position = planePixels2.position()
        val limit = planePixels.limit()
        // Shifting plane 2 forward one byte and trimming plane 1's last byte lines the planes up,
        // so compareTo can test whether they hold the same bytes.
        planePixels2.position(position + 1)
        planePixels.limit(limit - 1)
        // The V and U planes may already be one interleaved VU buffer, offset by a single byte
        val interleaved = planePixels2.remaining() == (ySize + ySize) / 4 + (-2) && planePixels2.compareTo(planePixels) == 0
        // Position and limit are restored so the copies below read each plane in full.
        planePixels2.position(position)
        planePixels.limit(limit)
        if (interleaved) {
            planes[0].buffer.get(nv21, 0, ySize)
            val byteBuffer = planes[1].buffer
            // Only the first chroma byte comes from plane 2; plane 1 then supplies the remaining
            // ySize/2 - 1 bytes of the interleaved data.
            planes[2].buffer.get(nv21, ySize, 1)
            byteBuffer.get(nv21, ySize + 1, ((ySize + ySize) / 4) + (-1))
        } else {
            copyPlane(planes[0], width, height, nv21, 0, 1)
            // Plane 1 fills odd offsets and plane 2 even offsets from ySize, giving the V-then-U
            // order.
            copyPlane(planes[1], width, height, nv21, ySize + 1, 2)
            copyPlane(planes[2], width, height, nv21, ySize, 2)
        }
        return ByteBuffer.wrap(nv21)
    }
    val source = image.bitmap
    Preconditions.checkNotNull(source)
    // A HARDWARE bitmap is first copied to ARGB_8888, keeping its mutability, so getPixels can
    // read it.
    val bitmap = if (source.config == Bitmap.Config.HARDWARE) {
        source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
    } else {
        source
    }
    val width = bitmap.width
    val height = bitmap.height
    // Chroma writing starts right after the Y plane.
    var chromaIndex = width * height
    val pixels = IntArray(chromaIndex)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val halfHeight = ceil(height / 2.0).toInt()
    // Capacity is Y plus 2*ceil(h/2)*ceil(w/2) chroma bytes: a 5x3 bitmap gives 15 + 4*3 = 27.
    val buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * ceil(width / 2.0).toInt() + chromaIndex)
    // Converts ARGB pixels to NV21: a full Y plane followed by interleaved V and U samples
    var lumaIndex = 0
    var pixelIndex = 0
    for (row in 0 until height) {
        var column = 0
        while (column < width) {
            val pixel = pixels[pixelIndex]
            val blue = pixel and 255
            val nextLumaIndex = lumaIndex + 1
            val red = (pixel shr 16) and 255
            val green = (pixel shr 8) and 255
            // This is fixed-point luma: pure white gives ((220*255 + 128) >> 8) + 16 = 235.
            buffer.put(lumaIndex, Math.min(255, ((blue * 25 + (green * 129 + red * 66) + 128) shr 8) + 16).toByte())
            // pixelIndex counts across the whole image, not within the row; with width 4, row 0
            // samples pixels 0 and 2.
            if (row % 2 == 0 && pixelIndex % 2 == 0) {
                val uIndex = chromaIndex + 1
                // V goes in the even slot and U right after it, each offset by 128, so grey
                // 128,128,128 maps to 128.
                buffer.put(chromaIndex, Math.min(255, ((red * 112 - green * 94 - blue * 18 + 128) shr 8) + 128).toByte())
                chromaIndex += 2
                buffer.put(uIndex, Math.min(255, ((red * -38 - green * 74 + blue * 112 + 128) shr 8) + 128).toByte())
            }
            pixelIndex++
            column++
            lumaIndex = nextLumaIndex
        }
    }
    // Position is still 0, because every put used an absolute index.
    return buffer
}
