package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.ProductLight
import app.theme.ThemeColor
import app.ui.text.LoweredArgs.run
import app.ui2.resolveTextColor

// The widgets of app.ui.components.ProductRowContent's list items, called with an explicit composer.

/** The light/dark pair's colour for the theme (components.ThemeColors). */
internal typealias ThemeColors = components.ThemeColors

/** A text that hands on [onClick] when clicked (id 0: an item of a list of labels). */
object SelectableText {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(label: String, onClick: Function0<*>, composer: Composer, changed: Int) = run(composer) {
        Text(label, Modifier.clickable { onClick() })
    }
}

/** A product of a list (id 4) on the card colour of [colors], drawn as app.ui.screens.ProductCard; a click opens it. */
object ProductCard {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        product: ProductLight, modifier: Modifier?, secondary: Any?, colors: ThemeColor, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        Box((modifier ?: Modifier).background(resolveTextColor(colors)).clickable { onClick() }) {
            app.ui.screens.ProductCard.ShowProductCard(product, null)
        }
    }
}
