@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.model2.CityAutocompleteEntity
import app.theme.ColorTheme
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import androidx.compose.ui.platform.LocalContext

// Lowered calls (arguments, then the Composer and the changed flags) of the views the item renderers draw.

/** A colour of the theme resolved against its mode. */
object ThemeColorsKt {
    @JvmStatic fun resolveColor(color: CompleteColor): Color = with(app.ui2.ColorNow) { color.resolveNow() }
}

/** A remote image (its url), with the app's image loader. */
object RemoteImageKt {
    @JvmStatic fun rememberImageLoader(composer: Composer): ImageLoader = call(composer) { SingletonImageLoader.get(LocalContext.current) }

    @JvmStatic
    fun RemoteImage(url: String?, modifier: Modifier, imageLoader: ImageLoader, placeholder: Any?, error: Any?, contentScale: ContentScale,
                    crossfade: Boolean, onLoading: Any?, onSuccess: Any?, onError: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { AsyncImage(model = url, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale) }

    private fun <R> call(composer: Composer, body: @Composable () -> R): R =
        (body as (Composer, Int) -> R).invoke(composer, 0)
}

/** A city suggestion: its full name; a click chooses it. */
object SuggestionItemKt {
    @JvmStatic
    fun SuggestionItem(suggestion: CityAutocompleteEntity, modifier: Modifier?, mode: ColorTheme?, description: String?, onClick: () -> Unit,
                       composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            Text(suggestion.fullname, (modifier ?: Modifier).clickable(onClick = onClick).padding(Dimens.contentPadding))
        }
}
