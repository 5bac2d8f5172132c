@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.shop

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import app.compose.screen.WebViewUrlCallback
import app.ui2.CustomizationScreen

// The names DrawItem uses, joined to the app's classes.

/** The customisation screen's way on to the cart (DrawItem kind 5). */
typealias UrlCallback = () -> Any?

/**
 * DrawItem kind 5: the customisation of a product (CustomizationScreen.Content reads the SKU from the route);
 * onGoToCart goes on to the cart, back hands the product's url to onUrl.
 */
fun CustomizationScreen.CustomizationScreen(
    controller: MainScaffoldController, productId: String, url: String, onGoToCart: UrlCallback, onUrl: WebViewUrlCallback,
    composer: Composer, changed: Int,
) = Content(controller, { onGoToCart() }, { onUrl(url) }, composer, changed)
