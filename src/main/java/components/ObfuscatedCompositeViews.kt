@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import app.theme.CompleteColor
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.text.LoweredArgs.run
import app.ui2.StringResources
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import androidx.compose.ui.platform.LocalContext
import result.Result
import result.SuccessResult

// Lowered calls (arguments, then the Composer and the changed flags) of the views ObfuscatedCompositeLambda (app.shop) draws.

private fun <R> value(composer: Composer, body: @Composable () -> R): R = (body as (Composer, Int) -> R).invoke(composer, 0)

/** A picture shown whole. */
object BitmapPreview {
    @JvmStatic
    fun Preview(bitmap: Bitmap, modifier: Modifier?, onCrop: Any?, composer: Composer, changed: Int) =
        run(composer, changed) { Image(bitmap.asImageBitmap(), null, modifier ?: Modifier) }
}

object CommonComposables {
    /** The app's button (app.ui2.Buttons). */
    @JvmStatic
    fun PrimaryButton(text: String, style: ButtonStyle?, size: ButtonSize?, modifier: Modifier?, icon: Any?, iconEnd: Any?, theme: Any?,
                      loading: Boolean, enabled: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        app.ui2.Buttons.button(text, style, size, modifier, null, null, null, loading, enabled, onClick, composer, changed, default)

    /** The main activity's content inside the scaffold's padding: its screen for the current destination (none before the graph is set). */
    @JvmStatic
    fun MainNavigation(padding: PaddingValues, navController: NavController, viewModel: Any, composer: Composer, changed: Int) =
        run(composer, changed) { Box(Modifier.padding(padding)) }
}

/** A string found by its name among the app's strings (app.ui2.StringResources), null when there is none. */
object DynamicStrings {
    @JvmStatic
    fun get(name: String, args: Array<String>, composer: Composer): String? =
        value(composer) { StringResources.findString(name, args as Array<Any>) }
}

/** A filter's row: its title and current value; a click runs onClick. */
object FilterRow {
    @JvmStatic
    fun Row(title: String, value: String?, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer, changed) {
            Column((modifier ?: Modifier).clickable { onClick.invoke() }) {
                Text(title)
                if (value != null) Text(value)
            }
        }
}

/** A loyalty balance: the amount as a bar (out of 100) with its expiry. */
object ProgressGauge {
    @JvmStatic
    fun Gauge(modifier: Modifier, value: Double, expiresAt: Long?, composer: Composer, changed: Int) =
        run(composer, changed) { Column(modifier) { Text(value.toString()); LinearProgressIndicator(progress = { (value / 100.0).toFloat().coerceIn(0f, 1f) }); if (expiresAt != null) Text(java.text.DateFormat.getDateInstance().format(java.util.Date(expiresAt))) } }

    @JvmStatic
    fun Bar(value: Double, expiresAt: Long, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { LinearProgressIndicator(progress = { (value / 100.0).toFloat().coerceIn(0f, 1f) }, modifier = modifier ?: Modifier) }
}

/** A remote image (its url) with the app's image loader (Coil's singleton). */
object RemoteImage {
    @JvmStatic
    fun rememberImageLoader(composer: Composer): ImageLoader = value(composer) { SingletonImageLoader.get(LocalContext.current) }

    @JvmStatic
    fun Image(url: String?, modifier: Modifier, imageLoader: ImageLoader, placeholder: Any?, error: Any?, contentScale: ContentScale,
              crossfade: Boolean, onLoading: Any?, onSuccess: Any?, onError: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { AsyncImage(model = url, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale) }
}

/** The value a resource holds, null in any other state. */
object ResourceData {
    @JvmStatic
    fun dataOrNull(resource: Result<*>?): Any? = (resource as? SuccessResult<*>)?.value
}

/** A section's title. */
object SectionHeader {
    @JvmStatic
    fun Header(title: String, composer: Composer, changed: Int) = run(composer, changed) { Text(title) }
}

/** A list of choices, one a row: a click on a row selects its item (onSelect) and opens it (onItem). */
object SelectableList {
    @JvmStatic
    fun Content(items: List<*>, modifier: Modifier?, onSelect: Function1<*, *>, onItem: Function1<*, *>, composer: Composer, changed: Int) =
        run(composer, changed) {
            Column(modifier ?: Modifier) {
                items.forEach { item ->
                    Text(item.toString(), Modifier.clickable {
                        (onSelect as Function1<Any?, Any?>).invoke(item)
                        (onItem as Function1<Any?, Any?>).invoke(item)
                    })
                }
            }
        }
}

/** A painter icon tinted with the colour pair. */
object TintedIcon {
    @JvmStatic
    fun Icon(painter: Painter, description: String?, modifier: Modifier?, color: CompleteColor, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { Icon(painter, description, modifier ?: Modifier, ThemeColors.resolve(color)) }
}

/** A top bar: the navigation icon (running onNavigate), the title in titleColor, then the actions. */
object TopBar {
    @JvmStatic
    fun Bar(title: String, modifier: Modifier?, subtitle: Any?, centered: Boolean, titleColor: Color, onNavigate: Function0<*>, a: Any?, b: Any?,
            navigationIcon: ImageVector, actions: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            Row(modifier ?: Modifier) {
                IconButton(onClick = { onNavigate.invoke() }) { Icon(navigationIcon, null) }
                Text(title, Modifier.weight(1f), color = titleColor)
                (actions as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
}
