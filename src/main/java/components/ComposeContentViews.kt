@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.vectorResource
import app.identity.IdentityClient
import app.theme.ColorTheme
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.text.LoweredArgs.run
import app.ui2.ColorNow
import model.PaymentMethods
import result.Result
import result.SuccessResult
import state.SystemBarsState

// Lowered calls (arguments, then the Composer and the changed flags) of the views ComposeContentLambda draws.

private fun <R> value(composer: Composer, body: @Composable () -> R): R = (body as (Composer, Int) -> R).invoke(composer, 0)

/** The app's button (text, style, size, modifier, icons, theme, loading, enabled, onClick). */
object AppButton {
    @JvmStatic
    fun show(text: String, style: ButtonStyle?, size: ButtonSize?, modifier: Modifier?, icon: Any?, iconEnd: Any?, theme: ColorTheme?,
             loading: Boolean, enabled: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        app.ui2.Buttons.button(text, style, size, modifier, icon as app.ui.ButtonIcon?, iconEnd as app.ui.ButtonIcon?, theme, loading, enabled, onClick, composer, changed, default)
}

/** The categories, one a row; a click hands the category to onClick. */
object CategoryList {
    @JvmStatic
    fun show(categories: List<*>, mode: ColorTheme?, modifier: Modifier, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        run(composer, changed) {
            LazyColumn(modifier) {
                items(categories.size) { i ->
                    Text(categories[i].toString(), Modifier.clickable { (onClick as (Any?) -> Any?)(categories[i]) }.padding(Dimens.contentPadding))
                }
            }
        }
}

/** An icon tinted with the theme's colour. */
object IconView {
    @JvmStatic
    fun show(icon: ImageVector, description: String?, modifier: Modifier?, tint: CompleteColor, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) { Icon(icon, description, modifier ?: Modifier, with(ColorNow) { tint.resolveNow() }) }
}

/** The sign-in host around the content: the identity client's screens over the app's. */
object LoginHost {
    @JvmStatic
    fun show(bars: SystemBarsState, identity: IdentityClient, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        run(composer, changed) { Box(modifier ?: Modifier) { (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) } }
}

/** The payment methods, one a radio row; choosing one hands its type to onSelect. */
object MethodSelector {
    @JvmStatic
    fun show(context: Context?, modifier: Modifier?, selected: String?, methods: PaymentMethods, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        run(composer, changed) {
            Column(modifier ?: Modifier) {
                methods.types.forEach { type ->
                    Row(Modifier.clickable { (onSelect as (Any?) -> Any?)(type) }) {
                        RadioButton(type == selected, { (onSelect as (Any?) -> Any?)(type) })
                        Text(type)
                    }
                }
            }
        }
}

/** A plural string resource for a count. */
object Plurals {
    @JvmStatic
    fun quantityString(pluralsId: Int, fallbackId: Int, count: Int, composer: Composer, changed: Int): String =
        value(composer) { pluralStringResource(pluralsId, count, count) }
}

/** A resource's data, null while loading or on error. */
object ResourceUtils {
    @JvmStatic fun dataOrNull(resource: Result<*>?): Any? = (resource as? SuccessResult<*>)?.value
}

/** A list of results drawn by its content lambda. */
object ResultList {
    @JvmStatic
    fun show(results: List<*>, modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, onSelect: Function1<*, *>?,
             onClick: Function1<*, *>?, content: Function1<*, *>?, composer: Composer, changed: Int, default: Int) =
        run(composer, changed) {
            LazyColumn(modifier ?: Modifier) {
                if (content != null) (content as (LazyListScope) -> Unit)(this)
                else items(results.size) { i -> Text(results[i].toString(), Modifier.clickable { (onClick as ((Any?) -> Any?)?)?.invoke(results[i]) }) }
            }
        }
}

/** A vector drawable resource. */
object VectorResources {
    @JvmStatic fun load(id: Int, composer: Composer): ImageVector = value(composer) { ImageVector.vectorResource(id) }
}

/** The warning icon, built once. */
object WarningIconCache {
    @JvmStatic var icon: ImageVector? = null
}
