@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.PriceEntity
import app.theme.ColorTheme
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import result.Result

// DrawItem's restart calls (Object.member(arguments..., Composer, changed flags)) joined to the composables
// of app.ui.screens.

/** DrawItem kind 11: the complete-the-look products. */
object CompleteLookComposables {
    @JvmStatic
    fun renderCompleteLook(completeLook: Result<Any>, modifier: Modifier, isInWishList: Function1<Any, Any?>, onProductClick: Function1<Any, Unit>,
                           onAddToWishListClicked: Function1<Any, Unit>, composer: Composer, changed: Int) =
        run(composer, changed) {
            app.ui.screens.renderCompleteLook(
                completeLook, modifier, { isInWishList(it) == true }, { onProductClick(it) }, { onAddToWishListClicked(it) },
            )
        }
}

/** DrawItem kind 12: a card with a title, its value, the price when there is one, and the tags. */
object ViewEventSupport {
    @JvmStatic
    fun MetricCard(title: String?, modifier: Modifier, value: String?, price: PriceEntity?, tags: List<Any>?, composer: Composer, changed: Int) =
        run(composer, changed) {
            Column(modifier.padding(Dimens.contentPadding)) {
                title?.let { Text(it) }
                value?.let { Text(it) }
                price?.let { Text("${it.price} ${it.currency}") }
                tags?.forEach { Text(it.toString()) }
            }
        }
}

/** DrawItem kind 10: a partner's entry: its title and text; a click opens it. */
object PartnerScreen {
    @JvmStatic
    fun PartnerScreen(title: String, text: String, colorTheme: ColorTheme, onClick: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) =
        run(composer, changed) {
            Column(modifier.clickable(onClick = onClick).padding(Dimens.contentPadding)) {
                Text(title)
                Text(text)
            }
        }
}
