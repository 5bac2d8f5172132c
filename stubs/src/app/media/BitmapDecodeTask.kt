// Stands for coil3.decode.BitmapFactoryDecoder's fields and helpers (private/internal to Coil 3) as its decode
// lambda reads them: the image source, the request options and the EXIF orientation strategy (mode 0 =
// RESPECT_PERFORMANCE: EXIF read only for JPEG/WebP/HEIC/HEIF). DecodeResult = coil3.decode.DecodeResult.
package app.media

import android.graphics.Paint
import coil3.decode.ImageSource
import coil3.request.Options
import java.io.FilterInputStream
import java.io.InputStream

typealias DecodeResult = coil3.decode.DecodeResult

class BitmapDecodeTask(
    @JvmField val imageSource: ImageSource,
    @JvmField val options: Options,
    @JvmField val orientationPolicy: OrientationPolicy = OrientationPolicy(0),
)

class OrientationPolicy(@JvmField val mode: Int)

/** Coil's ExifData: the rotation and mirroring read from the EXIF orientation. */
class ExifOrientation(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField val NONE = ExifOrientation(0, false)
    }
}

/** Coil's ExifInterfaceInputStream: reports a large available() so ExifInterface reads the stream through. */
class ExifStreamWrapper(stream: InputStream) : FilterInputStream(stream) {
    override fun available(): Int = 1 shl 30
}

/** The paint rotated and mirrored bitmaps are drawn with. */
object PaintHolder {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
