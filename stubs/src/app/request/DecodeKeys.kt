// Stands for Coil 3's Extras.Key constants read by the bitmap decoder (coil3.request.colorSpace,
// premultipliedAlpha, bitmapConfig, allowRgb565, maxBitmapSize on Extras.Key.Companion).
package app.request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha

object DecodeKeys {
    @JvmField val colorSpace = Extras.Key.colorSpace
    @JvmField val premultiplied = Extras.Key.premultipliedAlpha
    @JvmField val bitmapConfig = Extras.Key.bitmapConfig
    @JvmField val allowRgb565 = Extras.Key.allowRgb565
}

object SizeKeys {
    @JvmField val maxSize = Extras.Key.maxBitmapSize
}
