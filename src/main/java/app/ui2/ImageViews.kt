package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * ImageComposables2.remoteImage as the lowered card code calls it: the ten parameters, then the
 * Composer, the changed flags and the defaults mask (bit 2 placeholder, 3 error, 6 crossfade, as
 * in remoteImage's parameter order). A path (url) or a drawable id both go to the image loader.
 */
object ImageViews {
    @JvmStatic
    fun imageFromPath(
        url: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, contentDescription: String?,
        contentScale: ContentScale, crossfade: Boolean, onLoading: Any?, onSuccess: Any?, onError: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val defaultPlaceholder = defaults and 4 != 0
            val placeholderPainter = if (defaultPlaceholder) coil3.compose.rememberAsyncImagePainter(2131231167) else placeholder
            ImageComposables2.remoteImage(
                url = url ?: "",
                modifier = modifier,
                placeholder = placeholderPainter,
                error = if (defaults and 8 != 0) placeholderPainter else error,
                contentDescription = contentDescription,
                contentScale = contentScale,
                crossfade = if (defaults and 64 != 0) true else crossfade,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmStatic
    fun imageFromResource(
        id: Int, modifier: Modifier, placeholder: Painter?, error: Painter?, contentDescription: String?,
        contentScale: ContentScale, crossfade: Boolean, onLoading: Any?, onSuccess: Any?, onError: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = imageFromPath(id, modifier, placeholder, error, contentDescription, contentScale, crossfade, onLoading, onSuccess, onError, composer, changed, defaults)
}
