// Stands for androidx.exifinterface.media.ExifInterface: getIntAttribute(default, tag) = getAttributeInt(tag, default).
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)

    companion object {
        @JvmField val debug = false
    }
}
