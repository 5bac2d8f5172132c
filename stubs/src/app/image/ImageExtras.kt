// Stands for coil3.ExtrasKt (getExtra(options, key)) and coil3.Image_androidKt (Drawable.asImage()).
package app.image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageExtras {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun extra(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key as Extras.Key<Any?>)

    @JvmStatic fun asImage(drawable: Drawable): Image = drawable.asImage()
}
