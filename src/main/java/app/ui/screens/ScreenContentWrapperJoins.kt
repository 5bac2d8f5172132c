@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.screens

import activity.main.coroutines.MainScaffoldController
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import app.theme.ColorTheme
import app.ui.text.LoweredArgs.run
import consent.ui.SourceDestination
import result.SuccessResult

// ScreenContentWrapper's restart calls (arguments, then the Composer and the changed flags) joined to the
// composables of app.ui.screens.

/**
 * Branch 13: the privacy consent screen of the source (settings or onboarding); onBack leaves it. The
 * screens are scoped to an animated content, so one is opened around them.
 */
fun PrivacyScreen(controller: MainScaffoldController, colorTheme: ColorTheme, sourceDestination: SourceDestination, onBack: () -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) {
        AnimatedContent(sourceDestination, label = "privacy") { source ->
            if (source == SourceDestination.SETTINGS) PrivacySettingsScreen(onBack) else PrivacyOnboardingScreen(onBack)
        }
    }

/** Branch 12: a title and subtitle beside an icon. */
fun titleWithIcon(title: String, subtitle: String, painter: Painter, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { ContinueScreens.titleWithIcon(title, subtitle, painter, modifier) }

/**
 * Branch 14: the selected size's details. The size selector reads its own size and stock details, which
 * the stock and store of this call are not, so it gets none.
 */
fun renderSizeSelector(selectedSize: SuccessResult<*>, stock: ProductStockEntity, store: StoreEntity, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) { renderSizeSelector(selectedSize, null, null, modifier) }

/** Branch 15: the colour variants; onColorClicked gets the product id. */
fun renderColorVariants(modifier: Modifier, selectedColor: String, colorsVariants: List<*>, onColorClicked: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { renderColorVariants(modifier, selectedColor, colorsVariants, onColorClicked) }
